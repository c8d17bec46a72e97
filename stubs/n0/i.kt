// Stand-in for minified androidx.compose.ui.input.pointer.PointerEvent (Compose ui): the real event; a is its
// changes, each wrapped as n0.t_2.
package n0

import androidx.compose.ui.input.pointer.PointerEvent

class i(@JvmField val real: PointerEvent) {
    /** changes */
    @JvmField
    val a: List<t_2> = real.changes.map { t_2(it) }
}
