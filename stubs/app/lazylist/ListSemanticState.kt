// Stand-in for an invented facade name of Compose foundation's list semantic state: the build's foundation (1.7.6)
// makes it as LazyLayoutSemanticState(state, isVertical) (Kotlin-internal, reached through @file:Suppress), `real`;
// the first commit's takes no orientation, and its one caller keys it on a vertical list, so isVertical is true
// here. scrollOffset and maxScrollOffset are the real one's; animateScrollBy scrolls the list state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.lazylist

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState as RealSemanticState

class ListSemanticState(@JvmField val state: ListState) {
    @JvmField val isVertical: Boolean = true
    @JvmField val real: RealSemanticState = LazyLayoutSemanticState(state.real, isVertical)

    val scrollOffset: Float get() = real.scrollOffset
    val maxScrollOffset: Float get() = real.maxScrollOffset

    suspend fun animateScrollBy(delta: Float) {
        state.real.animateScrollBy(delta)
    }

    suspend fun scrollToItem(index: Int) = real.scrollToItem(index)
}
