// Stand-in for an invented facade name of Compose runtime's CompositionScopedCoroutineScopeCanceller (what
// rememberCoroutineScope remembers): it holds the composition's coroutineScope and cancels it when the composition
// forgets it.
package app.runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CompositionScopeHolder(@JvmField val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = coroutineScope.cancel()
    override fun onAbandoned() = coroutineScope.cancel()
}
