// Stand-in for minified androidx.compose.runtime.MutableState (Compose runtime): reads and writes go
// to the real snapshot state.
package L

import androidx.compose.runtime.MutableState

interface a0_2 : MutableState<Any?>, Y0_2, i0_2, app.runtime.MutableState

/** A real MutableState seen as the minified type (and as its invented facade name app.runtime.MutableBooleanState). */
class MutableStateView(@JvmField val real: MutableState<Any?>) : a0_2, app.runtime.MutableBooleanState, MutableState<Any?> by real
