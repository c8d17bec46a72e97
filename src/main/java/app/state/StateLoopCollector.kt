/*
 * Runs an endless frame loop that never returns on its own. Each frame runs an ActionLambdaCases
 * action that shares a float flag with the loop. When a frame leaves that flag at 0.0f, the loop
 * suspends on a state flow until a matching value arrives.
 */
package app.state

import app.ui.ActionLambdaCases
import app.context.ScopeElement
import app.runtime.ComposeHelpers
import app.runtime.MutableBooleanState
import app.scope.ConvertedScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StateLoopCollector(
    private val holder: MutableBooleanState,
    private val owner: I_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val shouldContinue = R3.q_2()
        // Set once, before the loop, so the first frame runs. The same object goes to every
        // action, and the loop reads it after each frame.
        shouldContinue.element = 1.0f

        while (true) {
            val action = ActionLambdaCases(holder, owner, shouldContinue, scope, 6)
            ContextChecks.requireElement(coroutineContext[ScopeElement])
            ComposeHelpers.frameClock(coroutineContext).withFrame(action)

            if (shouldContinue.element == 0.0f) {
                // Suspend until the observed value allows the loop to go on.
                val targetState = ConvertedScope(scope, 5)
                val flow = ComposeHelpers.stateFlow(targetState)

                // first with ProbeCollector returns at the first matching emission, and the loop
                // then schedules the next frame.
                flow.first(ProbeCollector())
            }
        }
    }
}
