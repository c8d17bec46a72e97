/*
 * Adapts a suspending function of one, three or two arguments into a flow step that calls the
 * function and emits its result to a collector. Mode 0 passes data whole to a Q3.e_2, mode 1
 * spreads the first three entries of an array to Q3.g_2.g, and mode 2 spreads the first two to
 * Q3.f_2. invoke stores the collector and value on a new instance and starts it. invokeSuspend
 * then runs three states: label 0 calls the function, label 1 resumes with its result, and label 2
 * resumes after emit.
 */
package app.flow2

class TransformSuspendLambda(
    @JvmField val function: D3.a_2,
    completion: H3.d_2?,
    @JvmField val mode: Int
) : J3.j(3, completion), Q3.f_2 {
    @JvmField var label = 0
    /**
     * Set by invoke and kept across the function call, then cleared before emit.
     */
    @JvmField var collector: h_2? = null
    /**
     * Holds the single value in mode 0, or the argument array in modes 1 and 2.
     */
    @JvmField var data: Any? = null

    /**
     * Fixes mode 1, for a three-argument Q3.g_2.
     */
    constructor(completion: H3.d_2?, function: Q3.g_2) : this(function, completion, 1)

    /**
     * Each call builds a new instance, so every transform run has its own label, collector and
     * data.
     */
    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? {
        val target = collector as h_2
        return when (mode) {
            0 -> {
                val lambda = TransformSuspendLambda(function, completion as H3.d_2, 0)
                lambda.collector = target
                lambda.data = value
                lambda.invokeSuspend(D3.m_2.a)
            }

            1 -> {
                val values = value as Array<*>
                val lambda = TransformSuspendLambda(completion as H3.d_2, function as Q3.g_2)
                lambda.collector = target
                lambda.data = values
                lambda.invokeSuspend(D3.m_2.a)
            }

            else -> {
                val values = value as Array<*>
                val lambda = TransformSuspendLambda(function, completion as H3.d_2, 2)
                lambda.collector = target
                lambda.data = values
                lambda.invokeSuspend(D3.m_2.a)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                val suspended = I3.a_2.COROUTINE_SUSPENDED
                var value = result
                val target: h_2?
                when (label) {
                    0 -> {
                        b2.z_2.I(value)
                        target = collector
                        val data = data
                        // The collector is written back before the call can suspend, because label
                        // 1 reads it from the field rather than from a local.
                        collector = target
                        label = 1
                        value = (function as Q3.e_2).invoke(data, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        target = collector
                        b2.z_2.I(value)
                    }

                    2 -> {
                        b2.z_2.I(value)
                        return D3.m_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After label 2 only the emit result is checked, so the field is no longer needed
                // and is cleared; target still holds the collector for this emit.
                collector = null
                label = 2
                // target is non-null only when invoke set the collector; calling invokeSuspend
                // directly without one fails here.
                if (target!!.emit(value, this) === suspended) {
                    return suspended
                }
                return D3.m_2.a
            }

            1 -> {
                val suspended = I3.a_2.COROUTINE_SUSPENDED
                var value = result
                val target: h_2?
                when (label) {
                    0 -> {
                        b2.z_2.I(value)
                        target = collector
                        // The array needs at least three entries, or indexing throws
                        // ArrayIndexOutOfBoundsException; any extra entries are ignored.
                        val values = data as Array<*>
                        val first = values[0]
                        val second = values[1]
                        val third = values[2]
                        collector = target
                        label = 1
                        value = (function as Q3.g_2).g(first, second, third, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        target = collector
                        b2.z_2.I(value)
                    }

                    2 -> {
                        b2.z_2.I(value)
                        return D3.m_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                collector = null
                label = 2
                if (target!!.emit(value, this) === suspended) {
                    return suspended
                }
                return D3.m_2.a
            }

            else -> {
                val suspended = I3.a_2.COROUTINE_SUSPENDED
                var value = result
                val target: h_2?
                when (label) {
                    0 -> {
                        b2.z_2.I(value)
                        target = collector
                        // Mode 2 needs at least two entries; values[0] and values[1] become the
                        // function's two arguments.
                        val values = data as Array<*>
                        val first = values[0]
                        val second = values[1]
                        collector = target
                        label = 1
                        value = (function as Q3.f_2).invoke(first, second, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        target = collector
                        b2.z_2.I(value)
                    }

                    2 -> {
                        b2.z_2.I(value)
                        return D3.m_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                collector = null
                label = 2
                if (target!!.emit(value, this) === suspended) {
                    return suspended
                }
                return D3.m_2.a
            }
        }
    }
}
