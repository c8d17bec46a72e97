// Stand-in for the value holder of SwitchingLambda kind 25 (a library internal, never built by the
// project): update(change) applies the change, then onChange is told.
package values

interface ValueHolder {
    val onChange: ((ValueChange) -> Unit)?

    fun update(change: ValueChange)
}
