// Stand-in for minified androidx.compose.runtime.StructuralEqualityPolicy (Compose runtime): `f` is
// the policy; L.s_2.M hands the real structuralEqualityPolicy() on in its place.
package L

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class W_2 private constructor() : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    companion object {
        @JvmField
        val f = W_2()
    }
}
