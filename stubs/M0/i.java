// Stand-in for minified androidx.compose.ui.unit.IntOffset (Compose ui-unit), the boxed value class:
// a is the packed offset (x high, y low); the static a/b are its equals-impl0/toString-impl, whose
// mangled names Java cannot call, so they work on the packed long here; c is a plain int holder.
package M0;

public final class i {
    public static final int c = 0;
    public final long a;

    public i(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String b(long packed) {
        return "(" + (int) (packed >> 32) + ", " + (int) packed + ')';
    }
}
