package app.notes

import com.pd.earbuds2.meeting.MeetingEntity

/**
 * RefreshMeetingCoroutine's path when [ownerKey] has no unfinished meeting: the resume offer is
 * shown only for a [draft], so without one it is taken down.
 */
internal fun refreshFallback(viewModel: NotesViewModel, draft: MeetingEntity?, @Suppress("UNUSED_PARAMETER") ownerKey: String) {
    viewModel.uiState.value = viewModel.uiState.value.copy(showDraftDialog = draft != null)
}
