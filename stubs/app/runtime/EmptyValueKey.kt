// Stand-in for an invented facade name of androidx.compose.runtime's structural equality policy
// (Compose runtime, structuralEqualityPolicy()): ComposeHelpers hands the real policy on in its place.
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class EmptyValueKey private constructor() : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    companion object {
        @JvmField
        val defaultPolicy = EmptyValueKey()

        /** the same policy under the name velocity.VelocityTrackerKt reads */
        @JvmField
        val DEFAULT = defaultPolicy
    }
}
