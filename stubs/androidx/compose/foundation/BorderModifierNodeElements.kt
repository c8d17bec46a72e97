// Stand-in for the BorderModifierNodeElement constructor that R8 inlined from Modifier.border (Compose
// foundation): Java cannot reach the element's constructor (private, or synthetic with Dp unboxed), so
// create(width, brush, shape) is Modifier.border(width.dp, brush, shape), the same element.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BorderModifierNodeElements {
    @JvmStatic
    fun create(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
}
