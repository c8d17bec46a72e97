// Stand-in for an invented facade name of material3's Button (material3): run on the given composer; a set bit
// of defaults (4 enabled, 32 elevation, 64 border, 128 contentPadding, 256 interactionSource) takes that
// parameter's default. f is IconButton(onClick, modifier, enabled, colors, interactionSource, content), a set bit
// of defaults (4 enabled, 8 colors, 16 interactionSource) taking that parameter's default.
// menuItem is DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, …).
// button(modifier, shape, colors, elevation, border, content, …) is Card, with buttonColors(containerColor) and
// buttonElevation(defaultElevation) CardDefaults.cardColors and cardElevation (a set bit of defaults keeps the rest).
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.layout.PaddingSpec

object ButtonComponent {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
               elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingSpec?,
               interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit, composer: Composer,
               changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Button(
                { onClick.invoke() },
                X.o_2.real(modifier),
                if (defaults and 4 != 0) true else enabled,
                shape ?: ButtonDefaults.shape,
                colors?.real ?: ButtonDefaults.buttonColors(),
                if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                if (defaults and 64 != 0) null else border,
                if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding.real,
                if (defaults and 256 != 0) null else interactionSource,
                content,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun f(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
          interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        // The modifier is always used here (no default bit 2); the rest is J.n0_2's IconButton.
        J.f(onClick, X.o_2.of(X.o_2.real(modifier)), enabled, colors, interactionSource, content, composer, changed, defaults and 2.inv())
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
     * interactionSource): the callers pass no default mask, only the placeholders of the parameters left to their
     * defaults (null, and false for enabled), so enabled, colors and contentPadding take their defaults.
     */
    @JvmStatic
    fun menuItem(text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Function2<*, *, *>?,
                 trailingIcon: Function2<*, *, *>?, enabled: Boolean, colors: Any?, contentPadding: Any?,
                 interactionSource: MutableInteractionSource?, composer: Composer, changed: Int) {
        fun slot(block: Function2<*, *, *>?): (@Composable () -> Unit)? =
            block?.let { b -> @Composable { (b as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0) } }
        val body: @Composable () -> Unit = {
            androidx.compose.material3.DropdownMenuItem(
                text = slot(text)!!,
                onClick = { onClick.invoke() },
                modifier = X.o_2.real(modifier),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                interactionSource = interactionSource,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic
    fun button(modifier: Modifier?, shape: Shape?, colors: CardColors, elevation: CardElevation, border: BorderStroke?,
               content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(X.o_2.real(modifier), shape ?: CardDefaults.shape, colors, elevation, border, content)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    fun buttonColors(containerColor: Long, composer: Composer): CardColors {
        var colors: CardColors? = null
        val body: @Composable () -> Unit = { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return colors!!
    }

    /** CardDefaults.cardElevation(defaultElevation); the other elevations (bits 2 to 32 of defaults) keep theirs */
    @JvmStatic
    fun buttonElevation(defaultElevation: Float, composer: Composer, defaults: Int): CardElevation {
        var elevation: CardElevation? = null
        val body: @Composable () -> Unit = { elevation = CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return elevation!!
    }
}
