// Stand-in for minified androidx.compose.ui.geometry.Rect (Compose ui-geometry): a to d are left, top, right and
// bottom.
package c0

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    constructor(real: Rect) : this(real.left, real.top, real.right, real.bottom)
}
