/*
 * Sends presence pings until the given scope is cancelled. It waits a fresh delay before every
 * ping, so the first ping is delayed too.
 */
package com.pd.earbuds2.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun DeviceBindRepository.runPresenceLoop(scope: CoroutineScope, session: DeviceBindRepository.PresenceSession) {
    if (!scope.isActive) return
    kotlinx.coroutines.delay(DeviceBindRepository.nextPingDelayMs())
    while (scope.isActive) {
        heartbeat(session.cmei, session.firmware, session.ivsDeviceId, "ping")
        // Checks again after the network call so that a cancelled scope stops before another wait.
        if (!scope.isActive) return
        kotlinx.coroutines.delay(DeviceBindRepository.nextPingDelayMs())
    }
}
