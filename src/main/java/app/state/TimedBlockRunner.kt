/*
 * Prepares the holder for a run by storing the converted input vector and the target from the
 * source, then setting the running flag. It then runs a timed action from a snapshot of the
 * current state and returns a RunResult built from that snapshot and an end reason.
 * holder.finish() runs both on normal return and on cancellation, and the cancellation is
 * rethrown.
 */
package app.state

import app.ui.ActionLambda
import app.results.RunResult
import java.util.concurrent.CancellationException

class TimedBlockRunner(
    private val holder: s.c_2,
    private val input: Any?,
    private val source: TargetSource,
    private val timeout: Long,
    private val block: suspend () -> Any?,
) : suspend () -> RunResult {

    override suspend fun invoke(): RunResult {
        try {
            holder.state.vector = holder.converter.toVector(input)
            val target = source.target()
            holder.target.value = target
            holder.running.value = true

            val current = holder.state
            val value = current.valueState.value
            val vector = StateRunner.copyVector(current.vector)
            // The snapshot takes Long.MIN_VALUE as its fifth argument and keeps the converter,
            // start time and active flag from the current state.
            val startState = s.l_2(current.converter, value, vector, current.startTime, Long.MIN_VALUE, current.isActive)

            val endedEarly = R3.p_2()
            val action = ActionLambda(holder, startState, block, endedEarly, 5)
            StateRunner.runTimed(startState, source, timeout, action)

            // Reason 1 means the action set endedEarly, and 2 means it did not.
            val endReason = if (!endedEarly.element) 2 else 1
            holder.finish()
            return RunResult(startState, endReason, 5)
        } catch (e: CancellationException) {
            holder.finish()
            throw e
        }
    }
}
