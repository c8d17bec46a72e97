// Stand-in for minified androidx.compose.ui.graphics colour and shape helpers (Compose ui-graphics:
// ColorKt, RectangleShapeKt, AndroidPath): c is Color(argb: Long), b Color(argb: Int); the field a is
// RectangleShape; g is Path(), seen as d0.h_2; z is Color.toArgb().
package app.graphics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class E_2 {
    private E_2() {}

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(color: Long): the packed Color of an ARGB value */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(color: Int): the packed Color of an ARGB value */
    public static long b(int argb) {
        return ColorKt.Color(argb);
    }

    /** Path() */
    public static d0.h_2 g() {
        return new d0.h_2(androidx.compose.ui.graphics.AndroidPath_androidKt.Path());
    }

    /** Color.White (Color.Companion's getter, outlined) */
    public static long t() {
        return ColorKt.Color(0xFFFFFFFFL);
    }

    /** FilterQuality.equals-impl0 (a mangled name Java cannot call): the same quality value */
    public static boolean o(int first, int second) {
        return first == second;
    }

    /** Color.toArgb() (a mangled name Java cannot call): the ARGB int of a packed Color, whose long has the layout of android.graphics.Color's */
    public static int z(long color) {
        return (color & 0x3fL) == 0 ? (int) (color >>> 32) : android.graphics.Color.toArgb(color);
    }
}
