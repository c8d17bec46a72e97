// Stand-in for an invented facade name of androidx.compose.ui.text.style.ResolvedTextDirection (Compose ui-text): the real value, `real`.
package app.textstyle

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextSelection(@JvmField val real: ResolvedTextDirection) {
    override fun equals(other: Any?): Boolean = other is TextSelection && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
