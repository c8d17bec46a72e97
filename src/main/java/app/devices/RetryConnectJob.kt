/*
 * Re-issues a reconnect for a device that is listed as connected but has no battery level. It
 * waits 600, 1200 and 1700 ms before each of up to three tries, at 0.6, 1.8 and 3.5 s in total,
 * and swallows reconnect errors so later tries still run.
 */
package app.devices

import com.pd.earbuds2.bluetooth.BluetoothManager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Locale

private class RetryConnectJob(
    private val viewModel: DevicesViewModel,
    private val mac: String,
    private val device: DeviceUiItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val retryDelaysMs = listOf(600L, 1200L, 1700L)
        retryDelaysMs.forEach { delayMs ->
            delay(delayMs)
            val current = viewModel.mutableState.value.devices.firstOrNull {
                // Only the item's mac is uppercased, so mac must already be uppercase to match.
                it.mac.uppercase(Locale.ROOT) == mac
            } ?: return
            // Stops once the device is gone, no longer connected, or has a battery level.
            if (!current.connected || current.battery != null) return
            runCatching {
                BluetoothManager2.reconnectDevices(listOf(device.mac))
            }
        }
    }
}
