// Stand-in for an invented name of androidx.compose.ui.text.AnnotatedString (Compose ui-text): holds the
// real string; AnnotatedTexts.empty is the empty one.
package app.text

import androidx.compose.ui.text.AnnotatedString

class AnnotatedText(@JvmField val real: AnnotatedString)

object AnnotatedTexts {
    @JvmField val empty = AnnotatedText(AnnotatedString(""))
}
