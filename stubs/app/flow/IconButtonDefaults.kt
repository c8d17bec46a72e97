// Stand-in for an invented facade name of material3's ButtonDefaults (material3): CONTENT_PADDING is
// ButtonDefaults.ContentPadding; colors is ButtonDefaults.buttonColors(containerColor, contentColor,
// disabledContainerColor, disabledContentColor) read on the given composer, a set bit of defaults (4, 8)
// taking that disabled colour's default.
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.layout.PaddingSpec

object IconButtonDefaults {
    @JvmField
    val CONTENT_PADDING = PaddingSpec(ButtonDefaults.ContentPadding)

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
               composer: Composer, defaults: Int): IconButtonColors {
        var colors: IconButtonColors? = null
        val body: @Composable () -> Unit = {
            val standard = ButtonDefaults.buttonColors()
            colors = IconButtonColors(
                ButtonDefaults.buttonColors(
                    Color(containerColor.toULong()),
                    Color(contentColor.toULong()),
                    if (defaults and 4 != 0) standard.disabledContainerColor else Color(disabledContainerColor.toULong()),
                    if (defaults and 8 != 0) standard.disabledContentColor else Color(disabledContentColor.toULong()),
                )
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return colors!!
    }
}
