// Stand-in for an invented name of androidx.compose.ui.text.TextRange (Compose ui-text, a value class):
// holds the real range; zero is TextRange.Zero.
package app.text

class TextRange(val real: androidx.compose.ui.text.TextRange) {
    companion object {
        @JvmField val zero = TextRange(androidx.compose.ui.text.TextRange.Zero)
    }
}
