// Stand-in for androidx.compose.ui.unit.IntSize (Compose ui-unit) built from its packed value (width in the high 32
// bits, height in the low ones): of gives the real, boxed IntSize.
package app.unit

import androidx.compose.ui.unit.IntSize

object PackedSize {
    @JvmStatic
    fun of(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
}
