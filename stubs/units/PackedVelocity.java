// Stand-in for an invented name of androidx.compose.ui.unit.Velocity (Compose ui-unit), whose
// getX-impl/getY-impl/toString-impl have mangled names Java cannot call: the packed floats
// (x high, y low) read here.
package units;

public final class PackedVelocity {
    private PackedVelocity() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String asString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
