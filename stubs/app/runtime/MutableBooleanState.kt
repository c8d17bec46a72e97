// Stand-in for an invented facade name of androidx.compose.runtime.MutableState (Compose runtime), untyped
// as the callers use it: reads and writes go to the real snapshot state. It is also the minified MutableState
// stand-in L.a0_2, so one state object serves both names.
package app.runtime

import androidx.compose.runtime.MutableState

interface MutableBooleanState : MutableState<Any?>, L.a0_2

/** A real MutableState seen as the invented type. */
class MutableBooleanStateView(@JvmField val real: MutableState<Any?>) : MutableBooleanState, MutableState<Any?> by real
