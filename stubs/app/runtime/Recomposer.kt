// Stand-in for Compose runtime's Recomposer internals (private in the real library): the state lock,
// the effect job, the state flow, the pending work and the close cause that SwitchingLambda kind 10
// (the effect job's completion handler, never built by the project) touches.
package app.runtime

import androidx.compose.runtime.Recomposer.State
import app.ui.ContinuationTask
import java.util.concurrent.CancellationException

interface Recomposer {
    val lock: Any
    val job: EffectJob?
    val state: StateCell
    var pending: Any?
    var closeCause: Throwable?

    /** The runner job: cancel(cause) and onCompletion(handler) are Job.cancel and invokeOnCompletion. */
    interface EffectJob {
        fun cancel(cause: CancellationException?)
        fun onCompletion(handler: ContinuationTask)
    }

    /** The state flow: updateState(expected, value) sets the value (MutableStateFlow's internal CAS). */
    interface StateCell {
        fun updateState(expected: Any?, value: State): Boolean
    }
}
