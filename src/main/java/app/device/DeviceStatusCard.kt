/*
 * Lays out one rounded grey row with the device name, and an optional battery line, in a column on
 * the left and a settings text button on the right. Both click actions come from the caller, and
 * the card stores no state of its own.
 */
package app.device

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextHint
import app.theme.TextPrimary
import com.pd.earbuds2.R

/**
 * The drawer's earbud card: the device name and, when known, its battery level in percent. A tap
 * on the card opens the devices page, the button the device settings.
 */
@Composable
fun DeviceStatusCard(
    deviceName: String,
    batteryLevel: Int?,
    onDeviceClick: () -> Unit,
    onDeviceSettings: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // background and clickable come before padding, so the grey rounded fill and the click area
    // cover the 12 dp padding too. Moving padding first would shrink both to the inner content.
    Row(
        modifier = modifier.fillMaxWidth()
            .background(Color(0xFFF1F5F9), RoundedCornerShape(14.dp))
            .clickable(onClick = onDeviceClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column all width the button leaves, which keeps the button at the
        // right end.
        Column(Modifier.weight(1f)) {
            Text(deviceName, color = TextPrimary, fontSize = 15.sp)
            // A null level omits the line. 0 shows "0%" and there is no range check, so 150 would
            // show "150%".
            if (batteryLevel != null) Text("$batteryLevel%", color = TextHint, fontSize = 12.sp)
        }
        TextButton(onClick = onDeviceSettings) { Text(stringResource(R.string.device_settings)) }
    }
}
