// Stand-in for an invented facade name of androidx.compose.ui.text.TextLayoutResult (Compose ui-text): the
// members the text-direction helper reads, going to the real result, `real`.
package app.textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

class TextLayoutState(@JvmField val real: TextLayoutResult) {
    /** layoutInput */
    @JvmField val input = Input(real.layoutInput)

    fun lineForOffset(offset: Int): Int = real.getLineForOffset(offset)
    fun bidiRunDirection(offset: Int) = app.textstyle.TextSelection(real.getBidiRunDirection(offset))
    fun paragraphDirection(offset: Int) = app.textstyle.TextSelection(real.getParagraphDirection(offset))

    /** TextLayoutInput: its text. */
    class Input(real: TextLayoutInput) {
        @JvmField val text = Text(real.text)
    }

    /** AnnotatedString: its length and its plain text, `raw`. */
    class Text(@JvmField val real: AnnotatedString) {
        @JvmField val raw: String = real.text
        fun length(): Int = real.length
    }
}
