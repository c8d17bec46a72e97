/*
 * Follows one change from its first arrival until events stop carrying a matching change, calling
 * owner.e() at the start and owner.c() at the end. It runs as a resumable state machine: step 0
 * awaits the first change through j1_2.c, step 1 resumes with it, and step 2 resumes with each
 * event from scope.c on the Main pass. The scope and the first change are copied into fields
 * before each suspension, because locals are lost when the method returns the suspended marker.
 */
package app.ui

import C.z0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import u.j1_2

/**
 * Reads a first pointer change, calls e() on [owner], then keeps awaiting events on the main
 * pass while an event still holds a matching change with the same id; afterwards calls c().
 */
class FlowPollContinuation(
    val owner: z0_2,
    completion: Continuation<*>?,
) : J3.i(completion), Function2<Any?, Any?, Any?> {

    /**
     * Kept across suspensions so that resumed step 2 can compare each event's items with the first
     * change.
     */
    var down: n0.t_2? = null
    var step = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FlowPollContinuation(owner, completion).also { it.scope = value }

    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n0.F, p2 as Continuation<*>) as FlowPollContinuation).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: n0.F
        val down: n0.t_2
        var event: Any?
        if (step == 2) {
            down = this.down!!
            scope = this.scope as n0.F
            b2.z_2.I(result)
            event = result
        } else {
            val first: Any?
            when (step) {
                0 -> {
                    b2.z_2.I(result)
                    scope = this.scope as n0.F
                    this.scope = scope
                    step = 1
                    // Suspends here until the first change arrives; step 1 then receives it as the
                    // result.
                    first = j1_2.c(scope, this, 2)
                    if (first === suspended) return suspended
                }
                1 -> {
                    scope = this.scope as n0.F
                    b2.z_2.I(result)
                    first = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            down = first as n0.t_2
            // Runs exactly once, after the first change is known and before any event is awaited.
            owner.e()
            this.scope = scope
            this.down = down
            step = 2
            event = scope.c(n0.j.Main, this)
            if (event === suspended) return suspended
        }
        while (true) {
            val list = (event as n0.i).a
            val size = list.size
            var index = 0
            while (true) {
                // An event with no matching item ends the coroutine: owner.c() runs and Unit is
                // returned.
                if (index >= size) {
                    owner.c()
                    return Unit
                }
                val item = list.get(index) as n0.t_2
                // An item keeps the loop going only if n0.s_2.a accepts its a against the first
                // change's a and its d flag is set. The next event is then awaited.
                if (n0.s_2.a(item.a, down.a) && item.d) {
                    this.scope = scope
                    this.down = down
                    step = 2
                    event = scope.c(n0.j.Main, this)
                    if (event === suspended) return suspended
                    // Leaves the inner scan so that the outer loop rescans from index 0 over the
                    // newly returned event.
                    break
                }
                index++
            }
        }
    }
}
