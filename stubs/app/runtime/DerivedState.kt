// Stand-in for an invented facade name of Compose runtime's DerivedSnapshotState (derivedStateOf(policy,
// calculation)): the real derived state, `real`, read through value.
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class DerivedState(policy: SnapshotMutationPolicy<Any?>, calculation: Function0<*>) : State<Any?> {
    @JvmField val real: State<Any?> = derivedStateOf(policy) { calculation.invoke() }
    override val value: Any? get() = real.value
}
