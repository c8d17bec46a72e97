// Stand-in for an invented name of androidx.compose.ui.geometry.Offset's constructor function (Compose ui-geometry):
// pack(x, y) is Offset(x, y).
package packing

import androidx.compose.ui.geometry.Offset

object FloatPacking {
    fun pack(x: Float, y: Float): Offset = Offset(x, y)
}
