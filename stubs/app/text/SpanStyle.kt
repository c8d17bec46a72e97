// Stand-in for an invented facade name of androidx.compose.ui.text.SpanStyle (Compose ui-text): the font
// attributes of the real style, each null where the style leaves it unset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

class SpanStyle(real: TextStyle) {
    @JvmField val fontFamily: FontFamily? = real.fontFamily
    @JvmField val fontWeight: app.font.TextWeight? = real.fontWeight?.let { app.font.TextWeight(it) }
    @JvmField val fontStyle: app.font.FontStyle? = real.fontStyle?.let { app.font.FontStyle(it.value) }
    @JvmField val fontSynthesis: app.font.FontSynthesis? = real.fontSynthesis?.let { app.font.FontSynthesis(it.value) }
}
