// Stand-in for minified androidx.compose.runtime.MutableFloatState (Compose runtime): reads and writes go to
// the real snapshot float state.
package L

import androidx.compose.runtime.MutableFloatState

interface e0_2 : MutableFloatState

/** A real MutableFloatState seen as the minified type. */
class FloatStateView(@JvmField val real: MutableFloatState) : e0_2, MutableFloatState by real
