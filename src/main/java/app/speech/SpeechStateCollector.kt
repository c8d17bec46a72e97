/*
 * Collects the state flow built from StateMarker(scope, 0) and passes each emission to a
 * FlowCollector, which gets the compose state scope, the state holder and the boolean holder.
 */
package app.speech

import app.flow.FlowCollector
import app.runtime.ComposeHelpers
import app.runtime.ComposeStateHolder
import app.runtime.MutableBooleanState
import app.state.StateHolder

class SpeechStateCollector(
    private val scope: StateHolder,
    private val holder: MutableBooleanState,
) : suspend (ComposeStateHolder) -> Unit {

    override suspend fun invoke(stateScope: ComposeStateHolder) {
        val source = ComposeHelpers.stateFlow(StateMarker(scope, 0))
        val collector = FlowCollector(stateScope, scope, holder, 6)
        source.collect(collector)
    }
}
