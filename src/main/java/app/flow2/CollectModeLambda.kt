/*
 * Drives the collection of upstream into shared in one of three ways, chosen by the started
 * object. When started is H.a, upstream is collected at once. When it is H.b, the coroutine first
 * waits on shared's e() through E_2.g and then collects. Any other value has its a() turn shared's
 * e() into a stream of commands, and each command is handled by a CollectStateLambda inside a mode
 * 0 TransformSuspendLambda. label records which suspension point a resumption returns to.
 */
package app.flow2

class CollectModeLambda(
    @JvmField val started: I_2,
    @JvmField val upstream: g_2,
    shared: S_2<Any?>,
    @JvmField val initialValue: Any?,
    completion: H3.d_2?
) : J3.j(2, completion), Q3.e_2 {
    @JvmField var label = 0
    @JvmField val shared: w_2 = shared

    /**
     * invoke always goes through create, so each run starts on a fresh instance at label 0.
     */
    override fun create(value: Any?, completion: H3.d_2): H3.d_2 {
        val upstream = upstream
        val shared = shared as S_2<Any?>
        return CollectModeLambda(started, upstream, shared, initialValue, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as H3.d_2) as CollectModeLambda).invokeSuspend(D3.m_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = I3.a_2.COROUTINE_SUSPENDED
        val unit = D3.m_2.a
        val upstream = upstream
        val shared = shared
        when (label) {
            0 -> {
                b2.z_2.I(result)
                val eagerly = H.a
                val started = started
                if (started === eagerly) {
                    label = 1
                    if (upstream.collect(shared, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                if (started !== H.b) {
                    // The result of started.a on shared's e() is passed through E_2.d to give the
                    // commands that CollectStateLambda acts on.
                    val commands = E_2.d(started.a((shared as f4.b_2).e()))
                    val initialValue = initialValue
                    val sharedState = shared as S_2<Any?>
                    val collectCommand = CollectStateLambda(upstream, sharedState, initialValue, null)
                    label = 4
                    n_2.a
                    // The transform is built in mode 0, so each value it is given runs
                    // collectCommand, and that result is emitted on; it goes to f4.m_2 together
                    // with the commands.
                    val transform = TransformSuspendLambda(collectCommand, null, 0)
                    val context = H3.j.b
                    val overflow = d4.a_2.SUSPEND
                    var outcome: Any? = f4.m_2(transform, commands, context, -2, overflow)
                        .x(context, 0, overflow)
                        .collect(f4.w_2.b, this)
                    // Any result other than the suspension marker means the command stream
                    // completed, so it is replaced with unit.
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // lazily started: wait for the first subscriber before collecting
                val subscriptionCount = (shared as f4.b_2).e()
                val condition = s_2(2, null)
                label = 2
                if (E_2.g(subscriptionCount, condition, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                b2.z_2.I(result)
                return unit
            }

            // Label 2 is where the call resumes after the wait on the condition; it falls through
            // to the collect below, which uses label 3.
            2 -> {
                b2.z_2.I(result)
            }

            3, 4 -> {
                b2.z_2.I(result)
                return unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        label = 3
        if (upstream.collect(shared, this) === suspended) {
            return suspended
        }
        return unit
    }
}
