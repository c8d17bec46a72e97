// Stand-in for an invented name of androidx.compose.runtime.MutableState (Compose runtime), untyped as the callers use it.
package app.runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
