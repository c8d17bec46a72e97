// Stand-in for an invented facade name of androidx.compose.ui.graphics.vector.ImageVector (Compose ui):
// wraps the real vector, `real`.
package app.vector

class ImageVector(@JvmField val real: androidx.compose.ui.graphics.vector.ImageVector) {
    override fun equals(other: Any?): Boolean = other is ImageVector && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
