// Stand-in for an invented facade name of Compose foundation's lazy-semantics scrollBy action: (x, y) launches an
// animated scroll by the list's axis delta (y when vertical) on the scope and answers true.
package app.lazylayout

import app.lazylist.ListSemanticState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollByLambda(
    private val isVertical: Boolean,
    private val scope: CoroutineScope,
    private val state: ListSemanticState
) : Function2<Float, Float, Boolean> {
    override fun invoke(x: Float, y: Float): Boolean {
        val delta = if (isVertical) y else x
        scope.launch { state.animateScrollBy(delta) }
        return true
    }
}
