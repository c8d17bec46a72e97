// Stand-in for an invented facade name of androidx.compose.ui.unit.TextUnitKt (Compose ui-unit): sp is Int.sp, packed
// as s4.d_2.H packs it.
package app.ui.compose;

public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return s4.d_2.H(value);
    }
}
