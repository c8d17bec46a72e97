// Stand-in for an invented facade name of androidx.compose.ui.unit.Constraints (Compose ui-unit): `value`
// is the packed constraints (the real value class's `value`, which Java cannot read); the statics hand on
// to the real class: copy (R8's copy$default, a set mask bit keeping that bound) and the four bounds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.unit

import androidx.compose.ui.unit.Constraints as RealConstraints

class Constraints(@JvmField val value: Long) {
    companion object {
        /** copy(minWidth, maxWidth, minHeight, maxHeight): mask 1, 2, 4, 8 keep the bound of the given constraints */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = RealConstraints(constraints)
            return c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }

        @JvmStatic fun minWidth(constraints: Long): Int = RealConstraints(constraints).minWidth

        @JvmStatic fun maxWidth(constraints: Long): Int = RealConstraints(constraints).maxWidth

        @JvmStatic fun minHeight(constraints: Long): Int = RealConstraints(constraints).minHeight

        @JvmStatic fun maxHeight(constraints: Long): Int = RealConstraints(constraints).maxHeight
    }
}
