// Stand-in for an invented facade name of androidx.compose.foundation.lazy.LazyListBeyondBoundsState (Compose
// foundation): the real one, `real`, over the list state and the beyond-bounds item count.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.lazylist

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState

class ListBeyondBoundsState(state: ListState, beyondBoundsItemCount: Int) {
    @JvmField val real = LazyListBeyondBoundsState(state.real, beyondBoundsItemCount)
}
