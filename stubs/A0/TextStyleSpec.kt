// Stand-in for minified androidx.compose.ui.text.TextStyle (Compose ui-text) as the planner builds it:
// TextStyle(color, fontSize, …) with the defaults mask; color and fontSize are packed (Color.value,
// TextUnit), a set mask bit (1 color, 2 fontSize) takes that parameter's default. `real` is the real style.
package A0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class TextStyleSpec(color: Long, fontSize: Long, mask: Int) {
    @JvmField
    val real = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unpack(fontSize),
    )

    private companion object {
        /** A packed TextUnit: its type (1 sp, 2 em) in the high word, the value's float bits in the low one. */
        fun unpack(packed: Long): TextUnit {
            val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            return when (packed ushr 32) { 1L -> value.sp; 2L -> value.em; else -> TextUnit.Unspecified }
        }
    }
}
