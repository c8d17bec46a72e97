// Stand-in for a WorkManager holder of a SettableFuture (the coroutine-to-future bridge);
// SwitchingLambda kind 19 completes the future from the job's end and is never built by the project.
package worker

import androidx.work.impl.utils.futures.SettableFuture

interface FutureHolder {
    val future: SettableFuture<*>
}
