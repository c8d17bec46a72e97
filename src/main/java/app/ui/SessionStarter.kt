/*
 * Suspend lambda that, when invoked with a CoroutineScope, runs ChatRuntime.detectGestures on the
 * held input with a SessionStarterBody wrapping the client as its handler, suspending while
 * detection is suspended. create copies input and client into a new instance, invoke runs that
 * copy, and label records whether the detection call has already been issued.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.editing.SessionClient
import app.gesture.ChatRuntime
import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SessionStarter(
    private val input: InputScope,
    private val client: SessionClient,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SessionStarter).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SessionStarter(input, client, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val handler = SessionStarterBody(client, 1)
                // label is set before the call so that a resume after suspension goes to branch 1,
                // which only rethrows a failure and then returns Unit.
                label = 1
                val outcome = ChatRuntime.detectGestures(input, null, handler, this, 7)
                val settled = if (outcome !== suspended) Unit else outcome
                if (settled === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
