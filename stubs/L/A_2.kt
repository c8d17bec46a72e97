// Stand-in for minified androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (Compose runtime):
// rememberCoroutineScope's remembered holder; b is the scope, cancelled when the holder leaves the composition.
package L

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

class A_2(@JvmField val b: b4.z_2) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        b.cancel("The coroutine scope left the composition")
    }

    override fun onAbandoned() {
        b.cancel("The coroutine scope left the composition")
    }
}
