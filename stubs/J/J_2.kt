// Stand-in for minified androidx.compose.material3.AndroidAlertDialog_androidKt (material3): a is
// AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
// containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) with
// the same composable ABI (…, Composer, $changed, $changed1, $default); colours and elevation are packed
// (Color.value, Dp), a set bit of the default mask takes that parameter's default.
@file:JvmName("J_2")

package J

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

@JvmName("a")
@Suppress("UNCHECKED_CAST")
fun a(
    onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: X.o_2?, dismissButton: Function2<*, *, *>?,
    icon: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Shape?, containerColor: Long,
    iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
    properties: DialogProperties?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    fun slot(block: Function2<*, *, *>?): (@Composable () -> Unit)? =
        block?.let { b -> @Composable { (b as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) } }
    // The changed and changed1 arguments are ignored in this stub, and the body runs on the given
    // composer with changed 0, unlike the real AlertDialog, which reads its $changed flags to skip
    // recomposing parameters that are unchanged.
    val body: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = slot(confirmButton)!!,
            modifier = X.o_2.real(modifier),
            dismissButton = slot(dismissButton),
            icon = slot(icon),
            title = slot(title),
            text = slot(text),
            shape = if (defaults and 0x80 != 0 || shape == null) AlertDialogDefaults.shape else shape,
            containerColor = if (defaults and 0x100 != 0) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
            iconContentColor = if (defaults and 0x200 != 0) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
            titleContentColor = if (defaults and 0x400 != 0) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
            textContentColor = if (defaults and 0x800 != 0) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
            tonalElevation = if (defaults and 0x1000 != 0) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
            properties = if (defaults and 0x2000 != 0 || properties == null) DialogProperties() else properties,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
