/*
 * Fetches the worker's foreground info and sets it on the holder's future; an exception from
 * getForegroundInfo leaves that future unset.
 */
package worker

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

private class ForegroundInfoJob(
    private val resultHolder: CaptureSource<ForegroundInfo>,
    private val worker: CoroutineWorker
) {
    suspend operator fun invoke() {
        val foregroundInfo = worker.getForegroundInfo()
        resultHolder.future.set(foregroundInfo)
    }
}
