// Stand-in for an invented facade name of androidx.compose.runtime.MutableState (Compose runtime), untyped
// as the callers use it: reads and writes go to the real snapshot state.
package app.runtime

import androidx.compose.runtime.MutableState

interface MutableBooleanState : MutableState<Any?>

/** A real MutableState seen as the invented type. */
class MutableBooleanStateView(@JvmField val real: MutableState<Any?>) : MutableBooleanState, MutableState<Any?> by real
