// Stand-in for minified androidx.compose.ui.geometry.Size (Compose ui-geometry): d and b are
// getWidth-impl and getHeight-impl (mangled names Java cannot call) on the packed floats.
package c0;

public final class f_2 {
    private f_2() {
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
