// Stand-in for an invented facade name of androidx.compose.ui.text.TextRange's companion (Compose ui-text):
// emptyValue is TextRange.Zero.
package app.text

import androidx.compose.ui.text.TextRange

object TextRangeDefaults {
    val emptyValue: TextRange = TextRange.Zero
}
