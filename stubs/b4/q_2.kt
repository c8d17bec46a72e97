// Stand-in for minified kotlinx.coroutines.CompletedExceptionally (kotlinx.coroutines): a failure state and its cause.
package b4

class q_2(@JvmField val cause: Throwable, @Suppress("UNUSED_PARAMETER") handled: Boolean)
