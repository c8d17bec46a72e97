package app.notes

import android.app.Application
import app.meeting.MeetingRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The resume dialog's discard (action code 2): the signed-in user's unfinished meeting is deleted
 * and the list shown again without it.
 */
class DiscardDraftCoroutine(
    private val application: Application,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val draft = viewModel.notesClient.getDraft(MeetingRepository.loadPreferredText(application)) ?: return
        viewModel.notesClient.deleteMeeting(draft.id)
        viewModel.loadHistory()
    }
}
