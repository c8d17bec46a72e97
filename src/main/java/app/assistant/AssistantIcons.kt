package app.assistant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/** The scan screen's fixed composable contents: the scan and stop button labels and the unbind dialog's title and text. */
object AssistantIcons {
    @JvmField
    val SCAN_BUTTON: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.device_scan_start)) }

    @JvmField
    val STOP_BUTTON: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.device_scan_stop)) }

    @JvmField
    val DIALOG_TITLE: @Composable () -> Unit = { Text(stringResource(R.string.device_unbind_title)) }

    @JvmField
    val DIALOG_TEXT: @Composable () -> Unit = { Text(stringResource(R.string.device_unbind_text)) }
}
