// Stand-in for minified androidx.compose.ui.text.AnnotatedString (Compose ui-text): the real string, `real`.
package A0

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val real: AnnotatedString) {
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
