// Stand-in for an invented facade name of androidx.compose.foundation.shape.RoundedCornerShape (Compose
// foundation): outlines come from the real shape, `real`.
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape

class RoundedShape(@JvmField val real: RoundedCornerShape) : app.graphics.ClipShape, androidx.compose.ui.graphics.Shape by real {
    override fun equals(other: Any?): Boolean = other is RoundedShape && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
