// Stand-in for minified androidx.compose.runtime.snapshots.Snapshot (Compose runtime): the real snapshot, `real`;
// j is makeCurrent, c dispose, p (static) restoreCurrent of the snapshot made current before.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package V

import androidx.compose.runtime.snapshots.Snapshot

class g_2(@JvmField val real: Snapshot) {
    /** makeCurrent(): the snapshot that was current, for p */
    fun j(): g_2? = real.makeCurrent()?.let { g_2(it) }

    /** dispose() */
    fun c() = real.dispose()

    companion object {
        /** restoreCurrent(previous): the thread's current snapshot is previous again (none when it was none) */
        @JvmStatic
        fun p(previous: g_2?) {
            if (previous != null) Snapshot.restoreCurrent(previous.real) else Snapshot.removeCurrent()
        }
    }
}
