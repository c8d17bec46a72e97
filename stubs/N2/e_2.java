// Stand-in for minified androidx.compose.ui.unit.ConstraintsKt (Compose ui-unit): hands on to the real one.
package N2;

public final class e_2 {
    private e_2() {}

    /** createConstraints(minWidth, maxWidth, minHeight, maxHeight), the packed Constraints */
    public static long k(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.fixed(width, height), the packed Constraints (fixed is createConstraints(width, width, height, height)) */
    public static long n(int width, int height) {
        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(width, width, height, height);
    }
}
