/*
 * Suspend lambda that receives an InputScope as its first argument, builds a
 * SessionStarterFlowBody from it, the controller and the client, and hands that body to b4.B_2.f.
 * The controller and client come from the constructor, but the input scope reaches the instance
 * only through create. invokeSuspend therefore depends on create having run first, which invoke
 * ensures by always working on the copy that create returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.editing.SessionClient
import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SessionStarterFlow(
    private val controller: SessionController,
    private val client: SessionClient,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0
    /**
     * Set only by create; on an instance built directly it stays null and the cast in branch 0
     * fails.
     */
    private var input: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as InputScope, p2 as Continuation<*>) as SessionStarterFlow).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flow = SessionStarterFlow(controller, client, completion as Continuation<Any?>)
        flow.input = value
        return flow
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val pointerInput = input as InputScope
                val sessionClient = client
                val sessionController = controller
                val body = SessionStarterFlowBody(pointerInput, sessionController, sessionClient, null)
                label = 1
                val outcome = b4.B_2.f(body, this)
                // Only suspension is passed up; any other result is replaced by Unit, and a resume
                // lands in branch 1.
                val settled = if (outcome !== suspended) Unit else outcome
                if (settled === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
