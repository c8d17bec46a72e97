// Stand-in for an invented facade name of Compose foundation's lazy-semantics scrollToIndex action (kind 27 of an
// R8-merged lambda): an index outside the provider's items throws; else it launches scrollToItem(index) on the
// scope and answers true.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import app.lazylist.ListSemanticState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToIndexLambda(
    private val itemProvider: Function0<*>,
    private val scope: CoroutineScope,
    private val state: ListSemanticState,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function1<Int, Boolean> {
    override fun invoke(index: Int): Boolean {
        val itemCount = (itemProvider.invoke() as LazyLayoutItemProvider).itemCount
        require(index in 0 until itemCount)
        scope.launch { state.scrollToItem(index) }
        return true
    }
}
