/*
 * Initializes DeviceBindRepository with the context before calling syncLocalFromCloud; exceptions
 * reach the caller.
 */
package app.startup2

import android.content.Context
import com.pd.earbuds2.device.DeviceBindRepository

suspend fun deviceSyncCoroutine(context: Context) {
    DeviceBindRepository.init(context)
    DeviceBindRepository.syncLocalFromCloud()
}
