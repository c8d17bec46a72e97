// Stand-in for a minified lambda class of Compose animation (R8-merged) as AnimatedContent's item uses it: kind 0 is
// the item's visibility, `it == state`.
package r;

public final class d_2 extends kotlin.jvm.internal.Lambda implements Q3.c_2 {
    private final Object state;

    public d_2(Object state, int kind) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object it) {
        return java.util.Objects.equals(it, state);
    }
}
