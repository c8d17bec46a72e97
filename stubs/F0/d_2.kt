// Stand-in for minified androidx.compose.ui.text.font.FontFamily.Resolver (Compose ui-text): the real one, `real`.
package F0

import androidx.compose.ui.text.font.FontFamily

class d_2(@JvmField val real: FontFamily.Resolver) {
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
