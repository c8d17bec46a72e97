// Stand-in for WorkManager's future holder of a coroutine worker's foreground info (JobListenableFuture in
// older WorkManager, internal there): a plain holder of the real SettableFuture that ForegroundInfoJob completes.
package worker

import androidx.work.impl.utils.futures.SettableFuture

class CaptureSource<T> {
    val future: SettableFuture<T> = SettableFuture.create()
}
