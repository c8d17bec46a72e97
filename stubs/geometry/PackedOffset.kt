// Stand-in for an invented name of androidx.compose.ui.geometry.Offset's coordinates (Compose ui-geometry): x and y.
package geometry

import androidx.compose.ui.geometry.Offset

object PackedOffset {
    fun x(offset: Offset): Float = offset.x

    fun y(offset: Offset): Float = offset.y
}
