// Stand-in for minified androidx.compose.ui.graphics.ColorKt (Compose ui-graphics): c is Color(argb: Long).
package app.graphics;

import androidx.compose.ui.graphics.ColorKt;

public final class E_2 {
    private E_2() {}

    /** Color(color: Long): the packed Color of an ARGB value */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
