// Stand-in for an invented name of androidx.compose.ui.geometry.Offset (Compose ui-geometry), whose
// Zero, getX-impl, getY-impl, minus-impl and plus-impl have mangled names Java cannot call: the
// same arithmetic on the packed floats (x high, y low).
package geometry;

public final class OffsetMath {
    public static final long ZERO = pack(0f, 0f);

    private OffsetMath() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long minus(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static long plus(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
