// Stand-in for an invented facade name of androidx.compose.ui.geometry.Rect (Compose ui-geometry): the real rect, `real`.
package app.geometry

import androidx.compose.ui.geometry.Rect

class Bounds(left: Float, top: Float, right: Float, bottom: Float) {
    @JvmField val real = Rect(left, top, right, bottom)
    override fun equals(other: Any?): Boolean = other is Bounds && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
