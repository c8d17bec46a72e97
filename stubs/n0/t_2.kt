// Stand-in for minified androidx.compose.ui.input.pointer.PointerInputChange (Compose ui): the real change,
// `real`; a() is consume(), a its id (R8-unboxed to its Long), d pressed.
package n0

import androidx.compose.ui.input.pointer.PointerInputChange

class t_2(@JvmField val real: PointerInputChange) {
    /** consume() */
    fun a() = real.consume()

    /** id */
    val a: Long get() = real.id.value

    /** pressed */
    val d: Boolean get() = real.pressed
}
