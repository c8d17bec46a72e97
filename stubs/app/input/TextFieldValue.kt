// Stand-in for an invented name of androidx.compose.ui.text.input.TextFieldValue (Compose ui-text): the
// text, selection and composition, and the real value built from them.
package app.input

import app.text.AnnotatedText
import app.text.TextRange

class TextFieldValue(@JvmField val text: AnnotatedText, @JvmField val selection: TextRange, @JvmField val composition: TextRange?) {
    @JvmField val real = androidx.compose.ui.text.input.TextFieldValue(text.real, selection.real, composition?.real)
}
