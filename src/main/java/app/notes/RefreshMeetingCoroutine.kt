/*
 * Loads the preferred meeting text and asks the notes client for a matching draft. If one exists,
 * it flags the UI to show the draft dialog; otherwise it calls refreshFallback with no draft.
 */
package app.notes

import android.app.Application
import app.meeting.MeetingRepository

class RefreshMeetingCoroutine(
    private val viewModel: NotesViewModel,
    private val application: Application,
) {
    suspend fun run() {
        val preferredMeeting = MeetingRepository.loadPreferredText(application)
        val meeting = viewModel.notesClient.getDraft(preferredMeeting)
        if (meeting != null) {
            viewModel.uiState.value = viewModel.uiState.value.copy(showDraftDialog = true)
        } else {
            refreshFallback(viewModel, null, preferredMeeting)
        }
    }
}
