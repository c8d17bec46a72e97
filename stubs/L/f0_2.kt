// Stand-in for minified androidx.compose.runtime.MutableIntState (Compose runtime): g reads and h writes the
// real snapshot int state.
package L

import androidx.compose.runtime.MutableIntState

interface f0_2 : MutableIntState {
    /** getIntValue() */
    fun g(): Int

    /** setIntValue(value) */
    fun h(value: Int)
}

/** A real MutableIntState seen as the minified type. */
class IntStateView(@JvmField val real: MutableIntState) : f0_2, MutableIntState by real {
    override fun g(): Int = real.intValue

    override fun h(value: Int) {
        real.intValue = value
    }
}
