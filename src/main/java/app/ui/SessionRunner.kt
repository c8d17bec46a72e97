/*
 * Suspend lambda that, when invoked with a CoroutineScope, builds a SessionRunnerBody from the
 * held input and controller and hands it to b4.B_2.f, suspending while that call is suspended.
 * label records progress: 0 issues the call, 1 resumes after it, and any other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SessionRunner(
    private val input: InputScope,
    private val controller: SessionController,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    /**
     * Each invoke runs a fresh copy made by create, so label starts at 0 on every call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SessionRunner).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SessionRunner(input, controller, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                val outcome = b4.B_2.f(SessionRunnerBody(input, controller, null), this)
                // Only suspension is passed up; any other result is dropped and the runner
                // completes with Unit.
                val settled = if (outcome !== suspended) Unit else outcome
                if (settled === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
