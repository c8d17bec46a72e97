package app.devices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/** The device screens' fixed composable contents. */
object DevicesComposableSingletons {
    /** The unbind dialog's confirm button label. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dialog_confirm)) }
}
