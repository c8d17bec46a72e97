// Stand-in for minified androidx.compose.ui.text.AnnotatedString (Compose ui-text): the real string, `real`; b its text.
package A0

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val real: AnnotatedString) {
    @JvmField val b: String = real.text

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
