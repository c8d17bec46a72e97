// Stand-in for Compose runtime's SnapshotStateObserver internals (private in the real library): the
// paused flag, the lock and the current scope map with its read-recording state (SwitchingLambda
// kind 16, the read observer, never built by the project).
package observer

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

interface SlotHolder {
    val paused: Boolean
    val lock: Any
    val currentSlot: Slot?

    interface Slot {
        val currentKey: Any?
        val currentToken: Int
        var currentValues: MutableObjectIntMap<Any>?
        val valuesByKey: MutableScatterMap<Any, MutableObjectIntMap<Any>>

        fun record(value: Any?, token: Int, key: Any, values: MutableObjectIntMap<Any>)
    }
}
