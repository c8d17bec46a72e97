// Stand-in for a Compose foundation scroll state's private float offset and its maximum (SwitchingLambda
// kind 2, never built by the project).
package app.ui

interface ScrollOffset {
    val offset: Value
    val maxOffset: Value

    interface Value {
        fun get(): Float
        fun set(value: Float)
    }
}
