/*
 * Fires a heartbeat without waiting by launching it on a new IO scope. The Result is dropped, so
 * failures show only in the logs.
 */
package com.pd.earbuds2.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DeviceBindRepository.heartbeatAsyncBlock(
    cmei: String?,
    firmware: String?,
    ivsDeviceId: String?,
    event: String,
) {
    CoroutineScope(Dispatchers.IO).launch {
        heartbeatBlock(cmei, firmware, ivsDeviceId, event)
    }
}
