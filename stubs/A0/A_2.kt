// Stand-in for minified androidx.compose.ui.text.TextStyle (Compose ui-text): the real style, `real`; c is
// hasSameLayoutAffectingAttributes.
package A0

import androidx.compose.ui.text.TextStyle

class A_2(@JvmField val real: TextStyle) {
    fun c(other: A_2): Boolean = real.hasSameLayoutAffectingAttributes(other.real)

    override fun equals(other: Any?): Boolean = other is A_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
