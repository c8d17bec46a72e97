// Stand-in for minified kotlinx.coroutines.CompletableDeferredImpl (kotlinx.coroutines): hands S on to the real CompletableDeferred it wraps.
package b4

import kotlinx.coroutines.CompletableDeferred

class n_2(val deferred: CompletableDeferred<Unit>) : m_2 {
    /** complete(Unit), or completeExceptionally for a CompletedExceptionally state */
    override fun S(state: Any?): Boolean =
        if (state is q_2) deferred.completeExceptionally(state.cause) else deferred.complete(Unit)
}
