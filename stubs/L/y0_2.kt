// Stand-in for minified androidx.compose.runtime.Recomposer (Compose runtime): the real recomposer, `real`. Its private
// members are reached through their public synthetic access$ bridges, looked up by name (the compilers hide synthetic
// members): b is stateLock, r _state, g snapshotInvalidations (read anew each time, as the recomposer swaps it) and
// t() deriveStateLocked.
package L

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class y0_2(@JvmField val real: Recomposer) {
    val b: Any get() = bridge("access\$getStateLock\$p")!!
    val r: MutableStateFlow<Any?> get() = bridge("access\$get_state\$p") as MutableStateFlow<Any?>
    val g: MutableScatterSet<Any?> get() = bridge("access\$getSnapshotInvalidations\$p") as MutableScatterSet<Any?>

    fun t(): CancellableContinuation<Unit>? = bridge("access\$deriveStateLocked") as CancellableContinuation<Unit>?

    private fun bridge(name: String): Any? = Recomposer::class.java.getMethod(name, Recomposer::class.java).invoke(null, real)
}
