// Stand-in for an invented facade name of androidx.compose.material3.TextKt (material3): text is
// Text(String, …) with the same parameters, defaults and composable ABI as the minified J.I2.b, which it
// hands on to.
@file:JvmName("TextComponent")

package app.flow

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Unlike material3's Text, whose modifier and style parameters are non-null, this stub declares
 * both nullable. It draws nothing itself and hands every argument on to J.b, so whatever happens
 * with a null modifier or style rests on J.b and X.o_2. A null fontWeight reaches J.b as null.
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: app.modifier.UiModifier? = X.l_2.b,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: app.font.FontWeight? = null,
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
    J.b(
        text, X.o_2.of(X.o_2.real(modifier)), color, fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/** The same Text under the name the notes page's lambdas call (app.notes.MeetingLambdas). */
@Composable
@JvmName("Text")
fun textAlias(
    text: String,
    modifier: app.modifier.UiModifier? = X.l_2.b,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: app.font.FontWeight? = null,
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
) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** The same Text under the name the notes' record and finish buttons call (app.notes.RecordButtonContent), their weight as app.ui.text.TextStyleDefaults. */
@Composable
@JvmName("renderText")
fun renderTextAlias(
    text: String,
    modifier: app.modifier.UiModifier? = X.l_2.b,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: app.ui.text.TextStyleDefaults? = null,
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
) = J.b(
    text, X.o_2.of(X.o_2.real(modifier)), color, fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)
