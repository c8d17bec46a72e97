/*
 * Runs the worker's doWork and completes its future with the result, or with any Throwable thrown,
 * cancellation included.
 */
package worker

import androidx.work.CoroutineWorker

private class DoWorkJob(
    private val worker: CoroutineWorker
) {
    suspend operator fun invoke() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
