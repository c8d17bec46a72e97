/*
 * Suspend lambda that, when invoked with an InputScope, sets up a press flow and hands it to
 * b4.B_2.f. It builds three parts: a StartStateCollector over the scope, volume state and session;
 * a PressStateAction over the state slot; and a StartStateHolder over the input. These are passed
 * together in a ChatFlowStart. create copies the constructor values into a new instance and stores
 * the input scope there, and invoke runs that copy, so one object can serve repeated invocations
 * without sharing label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.gesture.ChatFlowStart
import app.gesture.ChatRuntime
import app.gesture.StartStateHolder
import app.input.InputScope
import app.interaction.SessionRef
import app.runtime.ComposeStateHolder
import app.runtime.MutableBooleanState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class StartFlowCollector(
    scope: g4.e_2,
    private val volumeState: MutableBooleanState,
    private val session: SessionRef,
    stateSlot: MutableBooleanState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0
    private var input: Any? = null
    /**
     * scope and stateSlot are stored under wider types and cast back in create, so the values
     * passed in must really be a g4.e_2 and a MutableBooleanState.
     */
    private val scope: CoroutineScope = scope
    private val stateSlot: ComposeStateHolder = stateSlot

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as InputScope, p2 as Continuation<*>) as StartFlowCollector).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val launchScope = scope as g4.e_2
        val slot = stateSlot as MutableBooleanState
        val collector = StartFlowCollector(launchScope, volumeState, session, slot, completion as Continuation<Any?>)
        collector.input = value
        return collector
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val pointerInput = input as InputScope
                val collector = StartStateCollector(scope, volumeState, session, null)
                // The state slot goes only to the press action, with kind 0, while the volume
                // state and session go only to the collector.
                val action = PressStateAction(stateSlot as MutableBooleanState, 0)
                label = 1
                val defaultGesture = ChatRuntime.defaultGesture
                val holder = StartStateHolder(pointerInput)
                val outcome = b4.B_2.f(ChatFlowStart(pointerInput, collector, action, holder, null), this)
                val settled = if (outcome !== suspended) Unit else outcome
                if (settled === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
