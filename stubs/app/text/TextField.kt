// Stand-in for an invented facade name of androidx.compose.ui.text.TextStyle (Compose ui-text): the real
// style, `real`, and its span style's font attributes as app.text.SpanStyle; equal when the styles are.
package app.text

import androidx.compose.ui.text.TextStyle

data class TextField(@JvmField val real: TextStyle) {
    @JvmField val spanStyle: SpanStyle = SpanStyle(real)
}
