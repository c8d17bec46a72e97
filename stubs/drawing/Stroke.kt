// Stand-in for an invented facade name of androidx.compose.ui.graphics.drawscope.Stroke (Compose ui-graphics), whose
// constructor takes value classes Java cannot pass: Stroke(width, miter, cap, join) with cap and join as their ints
// (0 Butt/Miter, 1 Round, 2 Square/Bevel); a set bit of R8's default mask (2 miter, 4 cap, 8 join) leaves the default.
package drawing

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class Stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val real = androidx.compose.ui.graphics.drawscope.Stroke(
        width,
        if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) StrokeCap.Butt else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        if (mask and 8 != 0) StrokeJoin.Miter else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}
