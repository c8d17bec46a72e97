// Stand-in for minified androidx.compose.foundation.layout.PaddingKt (Compose foundation): g is
// padding(all), h padding(horizontal, vertical), i the same with defaults (mask 1 horizontal,
// 2 vertical), j padding(start, top, end, bottom) with defaults (mask 1, 2, 4, 8); dp values; k width(IntrinsicSize.Max).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** padding(all) */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): X.o_2 = X.o_2.of(X.o_2.real(modifier).padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): X.o_2 =
        X.o_2.of(X.o_2.real(modifier).padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical), a set mask bit giving that side its default 0 */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): X.o_2 =
        h(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom), a set mask bit giving that side its default 0 */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): X.o_2 =
        X.o_2.of(
            X.o_2.real(modifier).padding(
                if (mask and 1 != 0) 0.dp else start.dp,
                if (mask and 2 != 0) 0.dp else top.dp,
                if (mask and 4 != 0) 0.dp else end.dp,
                if (mask and 8 != 0) 0.dp else bottom.dp,
            ),
        )

    /** width(IntrinsicSize.Max) (IntrinsicKt, merged here; material3's DropdownMenuContent column) */
    @JvmStatic
    fun k(modifier: Modifier): X.o_2 = X.o_2.of(X.o_2.real(modifier).width(IntrinsicSize.Max))
}
