// Stand-in for minified androidx.compose.material3.TextKt (material3): b is Text(String, …), with the
// same parameters, defaults and composable ABI (…, Composer, $changed, $changed1, $default); minified
// argument types (X.o_2, F0.k_2, L0.i) are handed on as the real ones.
@file:JvmName("I2")

package J

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
@Composable
@JvmName("b")
fun b(
    text: String,
    modifier: X.o_2? = X.l_2.b,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: F0.k_2? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: L0.i? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text, X.o_2.real(modifier), color, fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing,
        textDecoration, textAlign?.real, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style ?: LocalTextStyle.current,
    )
}
