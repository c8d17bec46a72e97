// Stand-in for an invented facade name of Compose runtime's MutableFloatState (the anchored-drag
// copy's offset): get() reads the real state's floatValue.
package app.state

import androidx.compose.runtime.MutableFloatState

class ObservableFloat(@JvmField val real: MutableFloatState) {
    fun get(): Float = real.floatValue
}
