// Stand-in for minified androidx.compose.ui.graphics.LinearGradient (Compose ui-graphics): a linear gradient
// brush over boxed colours (d0.s_2) from start to end (packed Offsets: x in the high, y in the low 32 bits),
// tileMode 0 = Clamp.
package d0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class z_2(colors: List<*>, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val real = Brush.linearGradient(
        colors.map { (it as s_2).color }, offset(start), offset(end),
        if (tileMode == 0) TileMode.Clamp else TileMode.Repeated,
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = real.createShader(size)

    private fun offset(packed: Long) =
        Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
}
