// Stand-in for minified androidx.compose.material3.TextKt (material3): b is Text(String, …), with the
// same parameters, defaults and composable ABI (…, Composer, $changed, $changed1, $default); minified
// argument types (X.o_2, F0.k_2, L0.i) are handed on as the real ones. bOn is the same Text with packed
// colours and text units, run on the given composer (callable from Kotlin outside a composable), and c the same for an AnnotatedString.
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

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

/** [b] with packed colour and text units (Color.value, TextUnit's packed form), run on the given composer; a set bit of defaults takes that parameter's default. */
@JvmName("bOn")
@Suppress("UNCHECKED_CAST")
fun b(
    text: String, modifier: X.o_2?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: F0.k_2?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: L0.i?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Text(
            text, X.o_2.real(modifier), if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()), unit(fontSize), fontStyle, fontWeight?.real, fontFamily,
            unit(letterSpacing), textDecoration, textAlign?.real, unit(lineHeight),
            if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
            if (defaults and 4096 != 0) true else softWrap, if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 16384 != 0) 1 else minLines, onTextLayout, if (defaults and 65536 != 0) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Text(AnnotatedString, …) as [b] with packed units, with inlineContent before onTextLayout, run on the given composer. */
@JvmName("c")
@Suppress("UNCHECKED_CAST")
fun c(
    text: androidx.compose.ui.text.AnnotatedString, modifier: X.o_2?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: F0.k_2?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: L0.i?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Text(
            text, X.o_2.real(modifier), if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()), unit(fontSize), fontStyle, fontWeight?.real, fontFamily,
            unit(letterSpacing), textDecoration, textAlign?.real, unit(lineHeight),
            if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
            if (defaults and 4096 != 0) true else softWrap, if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 16384 != 0) 1 else minLines, inlineContent ?: emptyMap(), onTextLayout ?: {},
            if (defaults and 131072 != 0) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A TextUnit from its packed form: the unit type in bits 32-39 (1 sp, 2 em), the value's float bits below. */
private fun unit(packed: Long): TextUnit = when (packed and 0xff00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}
