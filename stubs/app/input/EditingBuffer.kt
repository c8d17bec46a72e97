// Stand-in for an invented name of androidx.compose.ui.text.input.EditingBuffer (Compose ui-text, public
// in bytecode): holds the real buffer made from the text and selection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import app.text.AnnotatedText
import app.text.TextRange

class EditingBuffer(text: AnnotatedText, selection: TextRange) {
    @JvmField val real = androidx.compose.ui.text.input.EditingBuffer(text.real, selection.real)
}
