// Stand-in for a minified Modifier helper of Compose ui: b(modifier, other) is modifier.then(other) on the real chain.
package X;

public final class a_2 {
    private a_2() {}

    public static o_2 b(o_2 modifier, o_2 other) {
        return o_2.of(o_2.real(modifier).then(o_2.real(other)));
    }
}
