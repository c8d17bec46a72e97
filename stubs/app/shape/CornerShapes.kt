// Stand-in for an invented facade name of androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose
// foundation): CIRCLE is CircleShape, rounded(dp) RoundedCornerShape(dp), roundedPercent(p) RoundedCornerShape(p).
package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmField val CIRCLE = RoundedShape(CircleShape)

    @JvmStatic
    fun rounded(size: Float): RoundedShape = RoundedShape(RoundedCornerShape(size.dp))

    @JvmStatic
    fun roundedPercent(percent: Int): RoundedShape = RoundedShape(RoundedCornerShape(percent))
}
