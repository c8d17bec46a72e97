/*
 * Runs StartupManager's device sync task as a suspend step.
 */
package app.startup2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Runs [StartupManager.deviceSyncTask]; failures are ignored. */
internal class DeviceInitStepD(private val appContext: Context?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception is caught and dropped, including the one !! throws when appContext is
        // null.
        runCatching {
            StartupManager.deviceSyncTask(appContext!!)
        }
    }
}
