// Stand-in for minified androidx.compose.ui.unit.IntSize (Compose ui-unit), the boxed value class:
// a is the packed size (width high, height low); the static a/b are its equals-impl0/toString-impl,
// whose mangled names Java cannot call, so they work on the packed long here.
package M0;

public final class k_2 {
    public final long a;

    public k_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String b(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
