// Stand-in for minified kotlin.Pair (Kotlin stdlib): fields a and b are first and second.
package D3;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
