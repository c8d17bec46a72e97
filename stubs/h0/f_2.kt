// Stand-in for minified androidx.compose.ui.graphics.vector.ImageVector (Compose ui): wraps the real
// ImageVector, `real`, that the icon stand-ins draw.
package h0

import androidx.compose.ui.graphics.vector.ImageVector

class f_2(@JvmField val real: ImageVector) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
