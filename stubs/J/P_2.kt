// Stand-in for minified androidx.compose.material3.ButtonDefaults (material3): the field `a` is
// ContentPadding (w.H); a(…) is
// buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) read on the
// given composer; a set mask bit (1, 2, 4, 8) leaves that colour at its default.
@file:JvmName("P_2")
@file:Suppress("UNCHECKED_CAST")

package J

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.ContentPadding */
@JvmField
val a: w.H = w.H(ButtonDefaults.ContentPadding)

/** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
@JvmName("a")
fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, mask: Int): O_2 {
    var colors: O_2? = null
    val body: @Composable () -> Unit = {
        val d = ButtonDefaults.buttonColors()
        colors = O_2(
            ButtonColors(
                if (mask and 1 != 0) d.containerColor else Color(containerColor.toULong()),
                if (mask and 2 != 0) d.contentColor else Color(contentColor.toULong()),
                if (mask and 4 != 0) d.disabledContainerColor else Color(disabledContainerColor.toULong()),
                if (mask and 8 != 0) d.disabledContentColor else Color(disabledContentColor.toULong()),
            ),
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return colors!!
}
