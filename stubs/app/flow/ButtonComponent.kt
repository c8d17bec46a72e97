// Stand-in for an invented facade name of material3's Button (material3): run on the given composer; a set bit
// of defaults (4 enabled, 32 elevation, 64 border, 128 contentPadding, 256 interactionSource) takes that
// parameter's default. f is IconButton(onClick, modifier, enabled, colors, interactionSource, content), a set bit
// of defaults (4 enabled, 8 colors, 16 interactionSource) taking that parameter's default.
// menuItem is DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, …).
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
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
        val body: @Composable () -> Unit = {
            androidx.compose.material3.IconButton(
                { onClick.invoke() },
                X.o_2.real(modifier),
                if (defaults and 4 != 0) true else enabled,
                if (defaults and 8 != 0 || colors == null) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors,
                if (defaults and 16 != 0) null else interactionSource,
            ) { (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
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
}
