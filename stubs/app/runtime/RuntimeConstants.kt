// Stand-in for an invented facade name of Compose runtime's snapshot policies: referentialPolicy is the real
// referentialEqualityPolicy().
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy

object RuntimeConstants {
    @JvmField val referentialPolicy: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
