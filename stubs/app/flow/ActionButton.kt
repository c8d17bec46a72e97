// Stand-in for an invented facade name of material3's FloatingActionButton (material3): render(onClick, modifier, shape,
// containerColor, contentColor, elevation, interactionSource, content) run on the given composer; a null shape or
// elevation takes the default.
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ActionButton {
    @JvmStatic
    fun render(onClick: Function0<*>, modifier: X.o_2?, shape: Shape?, containerColor: Long, contentColor: Long,
               elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?, content: Any?,
               composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            FloatingActionButton(
                { onClick.invoke() }, X.o_2.real(modifier), shape ?: FloatingActionButtonDefaults.shape,
                Color(containerColor.toULong()), Color(contentColor.toULong()), elevation ?: FloatingActionButtonDefaults.elevation(),
                interactionSource, content as @Composable () -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
