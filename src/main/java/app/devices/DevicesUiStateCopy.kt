@file:JvmName("DevicesUiStateCopy")

package app.devices

/** The Kotlin callers' name for the accepted scan results. */
val DevicesUiState.nearbyDevices: List<DeviceUiItem>
    get() = scanned

/**
 * Kotlin callers' copy() of the Java DevicesUiState: every field not named keeps its value
 * (nearbyDevices is the scanned list).
 */
fun DevicesUiState.copy(
    devices: List<DeviceUiItem> = this.devices,
    scanning: Boolean = this.scanning,
    nearbyDevices: List<DeviceUiItem> = this.scanned,
): DevicesUiState = DevicesUiState(devices, scanning, nearbyDevices)
