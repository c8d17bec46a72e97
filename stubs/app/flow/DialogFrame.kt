// Stand-in for an invented facade name of material3's alert-dialog button row (AlertDialogFlowRow, Kotlin-internal,
// reached through @file:Suppress): frame(content) lays the buttons out with the dialog's spacings
// (DialogHost.minWidth / minHeight, material3's ButtonsMainAxisSpacing / ButtonsCrossAxisSpacing).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import androidx.compose.material3.AlertDialogFlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

object DialogFrame {
    @Composable
    @JvmStatic
    fun frame(content: ComposableLambda) =
        AlertDialogFlowRow(DialogHost.minWidth.dp, DialogHost.minHeight.dp, content as @Composable () -> Unit)
}
