// Stand-in for an invented facade name of androidx.compose.runtime's static helpers (Compose runtime,
// SnapshotStateKt): each member hands on to the real function.
@file:Suppress("UNCHECKED_CAST")

package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy

object ComposeHelpers {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<*>?): L.a0_2 =
        L.s_2.M(value, if (policy is EmptyValueKey) null else policy)
}
