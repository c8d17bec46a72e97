// Stand-in for minified androidx.compose.ui.unit.Dp (Compose ui-unit), the value class on its float, `a`.
package M0

import androidx.compose.ui.unit.Dp

class e_2(@JvmField val a: Float) {
    fun real(): Dp = Dp(a)
}
