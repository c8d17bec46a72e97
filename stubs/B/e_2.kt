// Stand-in for minified androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation):
// the field `a` is CircleShape, a(size) is RoundedCornerShape(size.dp).
package B

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape */
    @JvmField
    val a = d_2(CircleShape)

    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun a(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))
}
