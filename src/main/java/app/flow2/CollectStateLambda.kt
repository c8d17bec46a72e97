/*
 * Applies one command to shared, chosen by the ordinal of the G it receives. Ordinal 0 collects
 * upstream into shared and may suspend until that collection ends. Ordinal 2 calls shared.l() when
 * initialValue is the E_2.a marker and shared.o(initialValue) otherwise. Other ordinals do
 * nothing.
 */
package app.flow2

class CollectStateLambda(
    @JvmField val upstream: g_2,
    shared: S_2<Any?>,
    @JvmField val initialValue: Any?,
    completion: H3.d_2?
) : J3.j(2, completion), Q3.e_2 {
    @JvmField var label = 0
    @JvmField var command: Any? = null
    @JvmField val shared: w_2 = shared

    /**
     * The command is stored on the new instance, so each command runs in its own instance with its
     * own label.
     */
    override fun create(value: Any?, completion: H3.d_2): H3.d_2 {
        val lambda = CollectStateLambda(upstream, shared as S_2<Any?>, initialValue, completion)
        lambda.command = value
        return lambda
    }

    override fun invoke(command: Any?, completion: Any?): Any? {
        return (create(command, completion as H3.d_2) as CollectStateLambda).invokeSuspend(D3.m_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = I3.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                b2.z_2.I(result)
                val ordinal = (command as G).ordinal
                val shared = shared
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        val noValue = E_2.a
                        val initialValue = initialValue
                        if (initialValue === noValue) {
                            shared.l()
                        } else {
                            shared.o(initialValue)
                        }
                    }
                } else {
                    label = 1
                    if (upstream.collect(shared, this) === suspended) {
                        return suspended
                    }
                }
            }

            // Resumed here once the ordinal 0 collection has finished.
            1 -> {
                b2.z_2.I(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return D3.m_2.a
    }
}
