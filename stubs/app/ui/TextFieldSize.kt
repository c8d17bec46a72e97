// Stand-in for foundation's TextFieldSize (Compose foundation, androidx.compose.foundation.text; package-private
// there, so a plain holder): the inputs of the text field's minimum size and the packed size (width << 32 | height).
package app.ui

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextFieldSize {
    @JvmField var layoutDirection: LayoutDirection? = null
    @JvmField var density: Density? = null
    @JvmField var fontResolver: FontFamily.Resolver? = null
    @JvmField var style: app.text.TextField? = null
    @JvmField var typeface: Any? = null
    @JvmField var minSize: Long = 0
}
