// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontWeight (Compose ui-text): the
// real weight, `real`; normal is FontWeight.Normal.
package app.font

import androidx.compose.ui.text.font.FontWeight

class TextWeight(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val normal = TextWeight(FontWeight.Normal)
    }
}
