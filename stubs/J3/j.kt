// Stand-in for minified kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin stdlib), whose step
// method Kotlin code cannot override under its compiled signature: a compiled suspend lambda of the
// given arity; resumeWith runs the step (invokeSuspend) and hands a finished step's value or error
// to the completion, as the library's BaseContinuationImpl does.
package J3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
abstract class j(
    @JvmField val arity: Int,
    completion: Continuation<*>?
) : H3.d_2 {
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh instance for the given argument (the library's default refuses, as here). */
    open fun create(value: Any?, completion: H3.d_2): H3.d_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** The same, as a Kotlin-written frame declares it. */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(Result.success(outcome))
        }
    }
}
