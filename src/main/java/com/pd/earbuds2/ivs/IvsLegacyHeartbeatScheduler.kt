/*
 * Keeps a single app-wide heartbeat chain under one unique name. scheduleNext enqueues an
 * IvsLegacyHeartbeatWorker with no input after a jittered delay, and that worker calls
 * scheduleNext again after each successful send.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * WorkManager 단일 체인 기반 IVS 하트비트(레거시).
 * 유니크 이름: `ivs_heartbeat_chain`.
 * @see IvsHeartbeatScheduler (기기별 구현)
 */
object IvsLegacyHeartbeatScheduler {

    private const val UNIQUE_WORK_NAME = "ivs_heartbeat_chain"

    /** 다음 실행까지의 밀리초: 12시간 ± 15분. */
    internal fun nextDelayMillis(): Long {
        // The upper bound 16 is exclusive, so jitter is -15..15 minutes; +15 gives 43,200,000 +
        // 900,000 = 44,100,000 ms.
        val jitterMinutes = Random.nextInt(-15, 16)
        val base = 12 * 60 * 60 * 1000L
        return base + jitterMinutes * 60 * 1000L
    }

    fun scheduleNext(context: Context) {
        val delay = nextDelayMillis()
        val work = OneTimeWorkRequestBuilder<IvsLegacyHeartbeatWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, work)
    }

    fun cancel(context: Context) {
        WorkManager.getInstance(context.applicationContext).cancelUniqueWork(UNIQUE_WORK_NAME)
    }
}
