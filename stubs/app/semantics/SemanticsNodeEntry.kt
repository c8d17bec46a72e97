// Stand-in for an invented facade name of androidx.compose.ui.semantics.SemanticsNode (Compose ui), as compose-ui's
// accessibility collection info reads it: bounds() is its boundsInRoot, whose center() is the packed centre
// (app.geometry.Offsets' packing).
package app.semantics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import app.geometry.Offsets

class SemanticsNodeEntry(@JvmField val real: SemanticsNode) {
    fun bounds(): Bounds = Bounds(real.boundsInRoot)

    class Bounds(@JvmField val real: Rect) {
        fun center(): Long = real.center.let { Offsets.pack(it.x, it.y) }
    }
}
