// Stand-in for minified Y1.j: in the Material date picker's copy, the type of CalendarStyle's item
// styles (Material's CalendarItemStyle, package-private there); a plain holder with no members, as
// the year grid only reads the styles. R8 also put Compose ui-graphics' brush helpers under this name:
// w(colors) is Brush.verticalGradient(colors) (a guess between the vertical and horizontal gradients:
// the avatar's skin, outfit and hair shade top to bottom), as the linear gradient d0.z_2 from (0, 0)
// to (0, ∞).
package Y1;

import java.util.List;

public class j {

    public static d0.z_2 w(List colors) {
        long start = packed(0.0f, 0.0f);
        long end = packed(0.0f, Float.POSITIVE_INFINITY);
        return new d0.z_2(colors, start, end, 0);
    }

    private static long packed(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
