// Stand-in for an invented facade name of androidx.savedstate.SavedStateRegistry (savedstate): the real registry,
// `real`; store is its private provider map, whose remove hands on to the real unregisterSavedStateProvider (which
// removes the key from that map and does nothing else).
package app.saved

import androidx.savedstate.SavedStateRegistry

class UiHolder(@JvmField val real: SavedStateRegistry) {
    @JvmField val store = Store(real)

    class Store(private val registry: SavedStateRegistry) {
        fun remove(key: String) {
            registry.unregisterSavedStateProvider(key)
        }
    }
}
