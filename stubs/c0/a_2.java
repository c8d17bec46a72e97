// Stand-in for minified androidx.compose.ui.geometry.CornerRadius (Compose ui-geometry): b and c are the x and y
// of a packed corner radius (x in the high, y in the low 32 bits, as the real value class packs them).
package c0;

public final class a_2 {
    private a_2() {
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
