/*
 * Schedules one IVS heartbeat per device as a chain of one-time WorkManager requests, each under a
 * unique name built from the device id. scheduleForDevice enqueues an IvsHeartbeatWorker carrying
 * the device id after a jittered delay, and the worker calls it again after a successful send,
 * which keeps the chain going. cancelAll walks the device ids stored in IvsPreferences.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * WorkManager 기반 IVS 하트비트 주기 작업(기기별).
 * 유니크 이름: `ivs_heartbeat_<deviceId>`.
 */
object IvsHeartbeatScheduler {

    private const val WORK_NAME_PREFIX = "ivs_heartbeat_"

    private const val BASE_INTERVAL_MS = 12 * 60 * 60 * 1000L
    /**
     * nextInt's upper bound is exclusive, hence the +1 in computeNextDelay, giving -15..15 minutes
     * inclusive; -15 yields 43,200,000 - 900,000 = 42,300,000 ms.
     */
    private const val JITTER_MINUTES = 15

    /** 기기별 고유 work 이름 반환. */
    private fun getWorkName(deviceId: String): String = "$WORK_NAME_PREFIX$deviceId"

    /** 다음 실행까지의 딜레이 계산(12시간 ± 15분). */
    internal fun computeNextDelay(): Long =
        BASE_INTERVAL_MS + Random.nextInt(-JITTER_MINUTES, JITTER_MINUTES + 1) * 60_000L

    fun scheduleForDevice(context: Context, deviceId: String) {
        val delay = computeNextDelay()
        val work = OneTimeWorkRequestBuilder<IvsHeartbeatWorker>()
            .setInputData(
                workDataOf(IvsHeartbeatWorker.KEY_DEVICE_ID to deviceId)
            )
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()
        // REPLACE drops any pending request under the same name, so repeated calls for one device
        // leave a single heartbeat queued.
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(getWorkName(deviceId), ExistingWorkPolicy.REPLACE, work)
    }

    fun cancelForDevice(context: Context, deviceId: String) {
        WorkManager.getInstance(context.applicationContext)
            .cancelUniqueWork(getWorkName(deviceId))
    }

    /** 등록된 모든 기기의 하트비트 스케줄 취소. */
    fun cancelAll(context: Context) {
        val prefs = IvsPreferences.getInstance(context)
        for (deviceId in prefs.getAllDeviceIds()) {
            cancelForDevice(context, deviceId)
        }
    }

    /** 해당 기기의 하트비트가 스케줄되어 있는지 확인(완료 제외). */
    fun hasScheduledWork(context: Context, deviceId: String): Boolean {
        // get() blocks the calling thread until WorkManager answers, so call this off the main
        // thread.
        val infos = WorkManager.getInstance(context.applicationContext)
            .getWorkInfosForUniqueWork(getWorkName(deviceId))
            .get()
        return infos.any { !it.state.isFinished }
    }
}
