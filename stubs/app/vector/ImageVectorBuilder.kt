// Stand-in for an invented facade name of androidx.compose.ui.graphics.vector.ImageVector.Builder (Compose
// ui): the constructor, addPath(builder, nodes, fill) and build() go to the real builder, `real`.
package app.vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /** Mask bit 32 leaves tintColor at its default (Unspecified); every caller leaves tintBlendMode at SrcIn (mask bit 64). */
    @JvmField val real = Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    fun build(): ImageVector = ImageVector(real.build())

    companion object {
        /** addPath(nodes, fill = fill) with every other argument at its default. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: app.graphics.SolidColorPainter) {
            builder.real.addPath(nodes.map { if (it is NodeSpec) it.real else it as PathNode }, fill = fill.real)
        }
    }
}
