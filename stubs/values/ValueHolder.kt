// Stand-in for the value holder of SwitchingLambda kind 25 (a library internal, never built by the
// project): update(change) applies the change, then onChange is told; value is what it holds (ActionRunner's kind 12
// reads a text field's span from it).
package values

interface ValueHolder {
    val value: Any?

    val onChange: ((ValueChange) -> Unit)?

    fun update(change: ValueChange)
}
