/*
 * Sends one heartbeat on the IO dispatcher for the device named in its input data, and keeps that
 * device's chain alive by rescheduling only after a successful report.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 기기별 하트비트를 전송하는 워커.
 * Input: [KEY_DEVICE_ID]. 성공 시 다음 하트비트를 재예약.
 */
class IvsHeartbeatWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val deviceId = inputData.getString(KEY_DEVICE_ID) ?: return@withContext Result.failure()
        val prefs = IvsPreferences.getInstance(applicationContext)
        // Without a stored session it returns success and schedules nothing, so the device's chain
        // stops here.
        val session = prefs.readSession(deviceId) ?: return@withContext Result.success()
        val repo = IvsRepository()
        val localIp = IvsNetworkParams.primaryLocalIp()
        // An error returns retry, so WorkManager reruns this request with the same input instead
        // of starting a new 12-hour delay.
        when (repo.reportHeartbeat(applicationContext, session, localIp)) {
            is IvsCallResult.Ok -> {
                prefs.updateLastHeartbeatTime(deviceId, System.currentTimeMillis())
                IvsHeartbeatScheduler.scheduleForDevice(applicationContext, deviceId)
                Result.success()
            }
            is IvsCallResult.Err -> Result.retry()
        }
    }

    companion object {
        const val KEY_DEVICE_ID: String = "device_id"
    }
}
