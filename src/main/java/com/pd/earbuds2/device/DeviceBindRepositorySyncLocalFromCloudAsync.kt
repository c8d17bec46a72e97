/*
 * Starts a cloud-to-local device sync on a new IO scope without waiting.
 */
package com.pd.earbuds2.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DeviceBindRepository.syncLocalFromCloudAsyncBlock() {
    CoroutineScope(Dispatchers.IO).launch {
        syncLocalFromCloud()
    }
}
