package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.devices.BleScanCoroutine
import app.devices.DevicesViewModel
import app.duplex.AgentType
import app.ui.ActionTask
import app.ui.TaskDispatcher
import app.util.headphonesIcon
import com.pd.earbuds2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ColorPalette
import theme.colorsFor

/** The project's own screen composables that the NavHost destinations call. */
object KeyDispatcher {
    /**
     * The devices page (route "devices", TodoScreenContent kind 0): a top bar with the back arrow
     * and the page title; under it the list's title and subtitle beside the scan button (stop while
     * a scan runs); then one row per known device ([DevicesViewModel.state]'s devices, only the
     * connected ones while any is connected) with its name, connection state and address, its
     * battery and the connect action (which does nothing for a connected device); then, when a scan
     * found any, the other devices, each offered to connect. The rows are app.ui.KeyDispatcher's.
     * The colours are the assistant's: LINGXI's when [isLingxi], else LINGCE's.
     */
    @JvmStatic
    @Composable
    fun renderDevices(devicesVm: DevicesViewModel, onBack: () -> Unit, isLingxi: Boolean) {
        val uiState by devicesVm.state.collectAsState()
        val colors = colorsFor(if (isLingxi) AgentType.LINGXI else AgentType.LINGCE)
        val accent = colors.a
        val secondary = ColorPalette.textSecondary
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack, modifier = Modifier.testTag("devices_back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(stringResource(R.string.drawer_devices), style = MaterialTheme.typography.titleLarge)
            }
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 16.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f).padding(end = 12.dp)) {
                        Text(stringResource(R.string.devices_list_title), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(ColorPalette.textPrimary.toULong()))
                        Text(stringResource(R.string.devices_list_subtitle), modifier = Modifier.padding(top = 4.dp), fontSize = 12.sp, color = Color(secondary.toULong()))
                    }
                    // While a scan runs the button stops it (refreshScan, as the scan screen's stop
                    // does); otherwise it starts one.
                    val scanning = uiState.scanning
                    Text(
                        stringResource(if (scanning) R.string.device_scan_stop else R.string.device_scan_start),
                        modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(Color(ColorPalette.textPrimary.toULong()))
                            .clickable {
                                if (scanning) {
                                    DevicesViewModel.startScanning()
                                } else {
                                    @Suppress("UNCHECKED_CAST")
                                    devicesVm.viewModelScope.launch(block = BleScanCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
                                }
                            }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Spacer(Modifier.height(20.dp))
                for (item in uiState.devices) {
                    key(item.mac) {
                        val connected = item.connected
                        val battery = item.battery
                        app.ui.KeyDispatcher.renderContent(
                            icon = headphonesIcon,
                            accentColor = accent,
                            secondaryColor = secondary,
                            title = item.name?.takeUnless { it.isBlank() } ?: stringResource(R.string.device_unnamed_known),
                            subtitle = item.subtitle,
                            // No level shows "--", 80 shows "80%".
                            batteryText = if (battery != null) "$battery%" else "--",
                            batteryLabel = stringResource(R.string.devices_battery_label),
                            actionLabel = stringResource(if (connected) R.string.devices_action_connected else R.string.devices_action_connect),
                            disconnected = !connected,
                            onAction = ActionTask(2, devicesVm, item, connected),
                            // The bar shows for a connected device that reports a level, 0..100 as 0..1.
                            showBattery = connected && battery != null,
                            batteryFraction = (battery ?: 0).coerceIn(0, 100) / 100f,
                        )
                    }
                }
                if (uiState.scanned.isNotEmpty()) {
                    Text(
                        stringResource(R.string.devices_other_title),
                        modifier = Modifier.padding(top = 20.dp, bottom = 4.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(ColorPalette.textPrimary.toULong()),
                    )
                    // Found devices are drawn as disconnected: no level and no bar.
                    for (other in uiState.scanned) {
                        app.ui.KeyDispatcher.renderContent(
                            icon = headphonesIcon,
                            accentColor = accent,
                            secondaryColor = secondary,
                            title = other.name.orEmpty(),
                            subtitle = other.subtitle,
                            batteryText = "--",
                            actionLabel = stringResource(R.string.devices_action_connect),
                            disconnected = true,
                            onAction = TaskDispatcher(16, devicesVm, other),
                        )
                    }
                }
            }
        }
    }
}
