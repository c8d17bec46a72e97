// Stand-in for an invented facade name of androidx.core.graphics.ColorUtils (AndroidX core):
// composite is compositeColors(foreground, background).
package color

import androidx.core.graphics.ColorUtils

object ColorBlend {
    @JvmStatic
    fun composite(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}
