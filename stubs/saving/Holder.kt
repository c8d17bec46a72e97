// Stand-in for Compose runtime-saveable's registry holder: callback is its canBeSaved check
// (SwitchingLambda kind 15, never built by the project).
package saving

interface Holder {
    val callback: Callback?

    fun interface Callback {
        fun accept(value: Any?): Boolean
    }
}
