/*
 * Runs a resumable state machine that collects one flow into an AssistantCollector of kind 0 and
 * then calls m0_2.h on the owner. Each invocation goes through create, so it starts at step 0.
 * Step 0 builds the flow and starts collecting. Step 1 is where the coroutine resumes after
 * collect has suspended. The owner cleanup runs after a collection that ends without suspending,
 * after a resumed one, and when collection throws.
 */
package app.ui

import C.Z0_2
import C.m0_2
import C.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that collects the flow built from [enabledState] into an [AssistantCollector]
 * of kind 0 and calls m0_2.h on [owner] once collection ends or fails.
 */
class AssistantCollectLambda(
    val owner: Z0_2,
    enabledState: L.a0_2,
    val session: G0.v_2,
    val source: E.P_2,
    val target: G0.n_2,
    val config: G0.p_2,
    completion: Continuation<*>?,
) : J3.j(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before collection starts and 1 once collect has been called. Any other value
     * makes invokeSuspend throw.
     */
    var step = 0
    val enabledState: L.Y0_2 = enabledState

    /**
     * Copies the captured values into a new instance so each invocation starts at step 0. The
     * value argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AssistantCollectLambda(owner, enabledState as L.a0_2, session, source, target, config, completion)

    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as b4.z_2, p2 as Continuation<*>) as AssistantCollectLambda).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                b2.z_2.I(result)
                try {
                    val flow = L.s_2.U(v_2(enabledState as L.a0_2, 0))
                    // Set before collect is called so that, if collect suspends, the resumed call
                    // enters branch 1 instead of building and collecting the flow a second time.
                    step = 1
                    if (flow.collect(
                            AssistantCollector(
                                owner = owner,
                                stateA = session,
                                host = source,
                                pending = target,
                                output = config,
                                kind = 0,
                            ),
                            this,
                        ) === suspended
                    ) {
                        // Returns without calling m0_2.h, because branch 1 makes that call when
                        // the coroutine resumes.
                        return suspended
                    }
                } catch (t: Throwable) {
                    // The owner cleanup must also run when building or collecting the flow fails;
                    // the original throwable is then rethrown unchanged.
                    m0_2.h(owner)
                    throw t
                }
                m0_2.h(owner)
                return Unit
            }
            1 -> {
                try {
                    b2.z_2.I(result)
                    return Unit
                } finally {
                    // The finally block keeps the cleanup running even when handling the resumed
                    // result throws.
                    m0_2.h(owner)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
