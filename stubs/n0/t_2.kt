// Stand-in for minified androidx.compose.ui.input.pointer.PointerInputChange (Compose ui): the real change,
// `real`; a() is consume().
package n0

import androidx.compose.ui.input.pointer.PointerInputChange

class t_2(@JvmField val real: PointerInputChange) {
    /** consume() */
    fun a() = real.consume()
}
