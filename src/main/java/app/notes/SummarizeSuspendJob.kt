package app.notes

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list to its last item when the state holds any segments.
 */
class SummarizeSuspendJob(
    private val state: NotesUiState,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // lastIndex is -1 for an empty list, and that is not a valid scroll target.
        if (state.lines.isNotEmpty()) {
            listState.animateScrollToItem(state.lines.lastIndex)
        }
    }
}
