// Stand-in for minified androidx.compose.runtime.State (Compose runtime): reads go to the real state.
package L

import androidx.compose.runtime.State

interface Y0_2 : State<Any?>

/** A real State seen as the minified type. */
class StateView(@JvmField val real: State<Any?>) : Y0_2, State<Any?> by real
