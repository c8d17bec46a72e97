// Stand-in for minified material3 members R8 merged into one class (material3: ButtonKt, DividerKt,
// SwitchDefaults): a is Button(onClick, modifier, enabled, shape, colors, elevation, border,
// contentPadding, interactionSource, content) and e is HorizontalDivider(modifier, thickness, color),
// both with the composable ABI (…, Composer, $changed, $default); i is TextButton with the same
// parameters, run on the given composer (callable from Kotlin outside a composable, as J.i); p is SwitchDefaults.colors(checkedTrackColor = color) read on the
// given composer; aOn is Button run on the given composer, as i; f is IconButton run on the given composer;
// eOn is e with a packed colour, run on the given composer.
@file:JvmName("n0_2")
@file:Suppress("UNCHECKED_CAST")

package J

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
@Composable
@JvmName("a")
fun a(
    onClick: () -> Unit,
    modifier: X.o_2? = X.l_2.b,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: O_2? = null,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick, X.o_2.real(modifier), enabled, shape ?: ButtonDefaults.shape, colors?.real ?: ButtonDefaults.buttonColors(),
        elevation, border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, content,
    )
}

/** HorizontalDivider(modifier, thickness, color) */
@Composable
@JvmName("e")
fun e(
    modifier: X.o_2? = X.l_2.b,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Color = DividerDefaults.color,
) {
    HorizontalDivider(X.o_2.real(modifier), thickness.dp, color)
}

/** [e] with a packed colour, run on the given composer; bit 1 of defaults takes the default modifier. */
@JvmName("eOn")
fun e(modifier: X.o_2?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { HorizontalDivider(X.o_2.real(if (defaults and 1 != 0) X.l_2.b else modifier), thickness.dp, Color(color.toULong())) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** SwitchDefaults.colors(checkedTrackColor = color) */
@JvmName("p")
fun p(color: Long, composer: Composer): i2_2 {
    var colors: i2_2? = null
    val body: @Composable () -> Unit = { colors = i2_2(SwitchDefaults.colors(checkedTrackColor = Color(color.toULong()))) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return colors!!
}

/**
 * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 * content) on the given composer; a set bit of defaults (2 modifier, 4 enabled, 8 shape, … 256
 * interactionSource) takes that parameter's default.
 */
@JvmName("i")
fun i(
    onClick: Function0<*>,
    modifier: X.o_2?,
    enabled: Boolean,
    shape: Shape?,
    colors: O_2?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        TextButton(
            { onClick.invoke() },
            X.o_2.real(if (defaults and 2 != 0) null else modifier),
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0 || shape == null) ButtonDefaults.textShape else shape,
            if (defaults and 16 != 0 || colors == null) ButtonDefaults.textButtonColors() else colors.real,
            if (defaults and 32 != 0) null else elevation,
            if (defaults and 64 != 0) null else border,
            if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            if (defaults and 256 != 0) null else interactionSource,
            content,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Button with the parameters of [a], run on the given composer (callable from Kotlin outside a composable); defaults as [i]. */
@JvmName("aOn")
fun a(
    onClick: Function0<*>,
    modifier: X.o_2?,
    enabled: Boolean,
    shape: Shape?,
    colors: O_2?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Button(
            { onClick.invoke() },
            X.o_2.real(if (defaults and 2 != 0) null else modifier),
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
            if (defaults and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors.real,
            if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
            if (defaults and 64 != 0) null else border,
            if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            if (defaults and 256 != 0) null else interactionSource,
            content,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** CheckboxDefaults.colors(checkedColor, uncheckedColor); a set bit 2 of defaults keeps the unchecked colour's default */
@JvmName("o")
fun o(checkedColor: Long, uncheckedColor: Long, composer: Composer, defaults: Int): androidx.compose.material3.CheckboxColors {
    var colors: androidx.compose.material3.CheckboxColors? = null
    val body: @Composable () -> Unit = {
        colors = if (defaults and 2 != 0) {
            androidx.compose.material3.CheckboxDefaults.colors(checkedColor = Color(checkedColor.toULong()))
        } else {
            androidx.compose.material3.CheckboxDefaults.colors(checkedColor = Color(checkedColor.toULong()), uncheckedColor = Color(uncheckedColor.toULong()))
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return colors!!
}

/**
 * IconButton(onClick, modifier, enabled, colors, interactionSource, content) on the given composer; a set
 * bit of defaults (2 modifier, 4 enabled, 8 colors, 16 interactionSource) takes that parameter's default.
 */
@JvmName("f")
fun f(
    onClick: Function0<*>,
    modifier: X.o_2?,
    enabled: Boolean,
    colors: androidx.compose.material3.IconButtonColors?,
    interactionSource: MutableInteractionSource?,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.material3.IconButton(
            { onClick.invoke() },
            X.o_2.real(if (defaults and 2 != 0) null else modifier),
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0 || colors == null) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors,
            if (defaults and 16 != 0) null else interactionSource,
            content as @Composable () -> Unit,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content) with the composable
 * ABI, run on the given composer: a set bit of defaults (4 modifier, 8 offset, 16 scrollState, 32 properties) takes
 * that parameter's default; the offset is a packed DpOffset; the content gets the menu's ColumnScope as layout.FillLayout.
 */
@JvmName("c")
fun dropdownMenu(
    expanded: Boolean, onDismissRequest: Function0<*>, modifier: X.o_2?, offset: Long,
    scrollState: androidx.compose.foundation.ScrollState?, properties: androidx.compose.ui.window.PopupProperties?,
    content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.material3.DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismissRequest.invoke() },
            modifier = if (defaults and 4 != 0) androidx.compose.ui.Modifier else X.o_2.real(modifier),
            offset = if (defaults and 8 != 0) androidx.compose.ui.unit.DpOffset(0.dp, 0.dp)
                else androidx.compose.ui.unit.DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            scrollState = if (defaults and 16 != 0 || scrollState == null) androidx.compose.foundation.rememberScrollState() else scrollState,
            properties = if (defaults and 32 != 0 || properties == null) androidx.compose.ui.window.PopupProperties(focusable = true) else properties,
        ) {
            (content as Function3<Any?, Composer, Int, Any?>).invoke(layout.FillLayoutView(this), androidx.compose.runtime.currentComposer, 0)
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
