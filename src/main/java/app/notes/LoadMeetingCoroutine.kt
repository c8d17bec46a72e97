/*
 * Looks up a draft meeting by the text from MeetingRepository.loadPreferredText and, when one is
 * found, makes its id the view model's session id.
 */
package app.notes

import android.app.Application
import app.meeting.MeetingRepository

import kotlinx.coroutines.CoroutineScope

class LoadMeetingCoroutine(
    private val application: Application,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.notesClient
        val entity = repo.getDraft(MeetingRepository.loadPreferredText(application)) ?: return
        viewModel.setSessionId(entity.id)
    }
}
