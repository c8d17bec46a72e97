/*
 * Sends one heartbeat using the session read without a device id, and on success hands control
 * back to IvsLegacyHeartbeatScheduler for the next run.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IvsLegacyHeartbeatWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val prefs = IvsPreferences.getInstance(applicationContext)
        val session = prefs.readSession()
        // No session ends the chain: success is returned and nothing is rescheduled, whereas an
        // error result asks WorkManager to retry this run.
        if (session == null) return@withContext Result.success()
        val repo = IvsRepository()
        val localIp = IvsNetworkParams.primaryLocalIp()
        when (repo.reportHeartbeat(applicationContext, session, localIp)) {
            is IvsCallResult.Ok -> {
                IvsLegacyHeartbeatScheduler.scheduleNext(applicationContext)
                Result.success()
            }
            is IvsCallResult.Err -> Result.retry()
        }
    }
}
