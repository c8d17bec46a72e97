/*
 * Pulls the bound-device list from the cloud and applies it locally on the main thread. It skips
 * the sync without initialization or a token, and logs failures instead of throwing.
 */
package com.pd.earbuds2.device

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeviceBindRepository.syncLocalFromCloudBlock() {
    if (!DeviceBindRepository.initialized || DeviceBindRepository.users.accessToken.isBlank()) return
    runCatching {
        // A null list becomes empty, so nothing is applied.
        val devices = requireData { fetchMyDevices() }.orEmpty()
        withContext(Dispatchers.Main) {
            applyCloudDevices(devices)
        }
        Log.d("DeviceBind", "synced ${devices.size} bound devices from cloud")
    }.onFailure { error ->
        Log.e("DeviceBind", "sync devices failed", error)
    }
}
