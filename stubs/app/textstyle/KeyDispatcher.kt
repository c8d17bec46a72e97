// Stand-in for an invented facade name of androidx.compose.ui.text.TextStyleKt (Compose ui-text):
// resolveDefaults(style, direction) hands on to the real one.
package app.textstyle

import androidx.compose.ui.unit.LayoutDirection

object KeyDispatcher {
    @JvmStatic
    fun resolveDefaults(style: app.text.TextField, direction: LayoutDirection): app.text.TextField =
        app.text.TextField(androidx.compose.ui.text.resolveDefaults(style.real, direction))
}
