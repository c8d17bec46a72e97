// Stand-in for minified androidx.compose.ui.text.input.TextFieldValue (Compose ui-text): the real value, `real`; a its text (AnnotatedString);
// b is its selection, packed as TextRange packs it (start in the high, end in the low 32 bits).
package G0

import androidx.compose.ui.text.input.TextFieldValue

class u_2(@JvmField val real: TextFieldValue) {
    @JvmField val a: A0.g_2 = A0.g_2(real.annotatedString)
    @JvmField val b: Long = real.selection.start.toLong().shl(32) or (real.selection.end.toLong() and 0xffffffffL)
}
