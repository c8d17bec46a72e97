/*
 * Three-argument suspend lambda run for each start event. Given a StartStateHolder and a
 * Timestamp, it hands a SessionStartLaunch to b4.B_2.s with the held scope, then waits on the
 * holder's awaitResult. Once that yields a Boolean, it hands a SessionReleaseLaunch carrying that
 * Boolean to b4.B_2.s in the same way. The start step is issued before the wait and the release
 * step after it, so unless the wait fails, each event produces both steps in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.geometry.Timestamp
import app.gesture.StartStateHolder
import app.interaction.SessionRef
import app.runtime.MutableBooleanState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class StartStateCollector(
    private val scope: CoroutineScope,
    private val volumeState: MutableBooleanState,
    private val sessionRef: SessionRef,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    private var label = 0
    private var holder: StartStateHolder? = null
    private var timestamp: Long = 0L

    /**
     * Each call builds a fresh instance holding the holder and the raw timestamp value, so
     * separate events never share label or fields.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val stateHolder = p1 as StartStateHolder
        val position = (p2 as Timestamp).value
        val continuation = p3 as Continuation<Any?>
        val collector = StartStateCollector(scope, volumeState, sessionRef, continuation)
        collector.holder = stateHolder
        collector.timestamp = position
        return collector.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val stateHolder = holder!!
                val position = timestamp
                val state = volumeState
                val ref = sessionRef
                b4.B_2.s(scope, null, null, SessionStartLaunch(state, position, ref, null), 3)
                label = 1
                outcome = stateHolder.awaitResult(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null or non-Boolean result from awaitResult fails this cast, and then no release step
        // is issued.
        val released = outcome as Boolean
        val ref = sessionRef
        val state = volumeState
        b4.B_2.s(scope, null, null, SessionReleaseLaunch(state, released, ref, null), 3)
        return Unit
    }
}
