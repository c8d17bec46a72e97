// Stand-in for an invented facade name of material3's Button (material3): run on the given composer; a set bit
// of defaults (4 enabled, 32 elevation, 64 border, 128 contentPadding, 256 interactionSource) takes that
// parameter's default.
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
}
