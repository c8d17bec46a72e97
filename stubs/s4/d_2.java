// Stand-in for minified androidx.compose.ui.unit.TextUnitKt (Compose ui-unit): H is Int.sp.
package s4;

import androidx.compose.ui.unit.TextUnitKt;

public final class d_2 {
    private d_2() {}

    /** value.sp (a packed TextUnit) */
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }
}
