// Stand-in for minified androidx.compose.runtime.snapshots.SnapshotKt (Compose runtime): a is its thread-local
// current snapshot (w reads it), h its createTransparentSnapshotWithNoParentReadObserver, private there: it
// hands on to Snapshot.createNonObservableSnapshot, which makes that snapshot over the thread's current one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package V

import androidx.compose.runtime.snapshots.Snapshot

object m_2 {
    @JvmField val a = ThreadSnapshot()

    /** createTransparentSnapshotWithNoParentReadObserver(current, readObserver, ownsReadObserver) */
    @JvmStatic
    fun h(current: g_2?, readObserver: Function1<Any, Unit>?, ownsReadObserver: Boolean): g_2 {
        check(readObserver == null && current?.real === Snapshot.currentThreadSnapshot) {
            "only a snapshot over the thread's current one, without a read observer, is made here"
        }
        return g_2(Snapshot.createNonObservableSnapshot())
    }

    /** The thread-local current snapshot: w() is get(). */
    class ThreadSnapshot {
        fun w(): Any? = Snapshot.currentThreadSnapshot?.let { g_2(it) }
    }
}
