// Stand-in for an invented facade name of material3's AlertDialog (material3): run on the given composer; a set
// bit of defaults (4 modifier, 16 icon, 512 iconContentColor, 1024 titleContentColor, 2048 textContentColor,
// 4096 tonalElevation, 8192 properties) takes that parameter's default; minWidth / minHeight are its button row's spacings.
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

object DialogHost {
    /** material3's ButtonsMainAxisSpacing (8 dp; private there), as DialogFrame's main-axis spacing. */
    @JvmField val minWidth = 8f

    /** material3's ButtonsCrossAxisSpacing (12 dp; private there), as DialogFrame's cross-axis spacing. */
    @JvmField val minHeight = 12f

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)
     */
    @JvmStatic
    fun dialog(onDismiss: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?,
               title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long,
               titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
               composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            AlertDialog(
                { onDismiss.invoke() },
                confirmButton as @Composable () -> Unit,
                X.o_2.real(if (defaults and 4 != 0) null else modifier),
                dismissButton as (@Composable () -> Unit)?,
                if (defaults and 16 != 0) null else icon as (@Composable () -> Unit)?,
                title as (@Composable () -> Unit)?,
                text as (@Composable () -> Unit)?,
                shape ?: AlertDialogDefaults.shape,
                Color(containerColor.toULong()),
                if (defaults and 512 != 0) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
                if (defaults and 1024 != 0) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
                if (defaults and 2048 != 0) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
                if (defaults and 4096 != 0) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
                if (defaults and 8192 != 0 || properties == null) DialogProperties() else properties,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
