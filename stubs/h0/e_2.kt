// Stand-in for minified androidx.compose.ui.graphics.vector.ImageVector.Builder (Compose ui): the
// constructor takes the real one's arguments with its default mask (32 tintColor, 64 tintBlendMode);
// a adds a path with the given fill (its h0 node stand-ins as the real nodes) (addPath's other arguments at their defaults); b is build().
package h0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val real: ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        autoMirror,
    )

    /** build() */
    fun b(): f_2 = f_2(real.build())

    companion object {
        /** addPath(pathData, fill = fill) */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, pathData: List<*>, fill: Any?) {
            builder.real.addPath(pathData.map { (it as? app.vector.NodeSpec)?.real ?: it as PathNode }, fill = app.graphics.L_2.brush(fill))
        }

        private fun blendMode(value: Int): BlendMode =
            listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn)
                .firstOrNull { it.hashCode() == value } ?: BlendMode.SrcIn
    }
}
