/*
 * Replaces a previous meeting with a fresh draft and returns the new meeting's id as reported by
 * insertMeeting. The title joins a fixed prefix with the current local date and minute, startedAt
 * is the current epoch millis, and userId comes from store.startAction().
 */
package app.notes

import com.pd.earbuds2.meeting.MeetingEntity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateMeetingCoroutine(
    private val viewModel: NotesViewModel,
    private val previousId: Long?,
    private val deviceName: String,
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        if (previousId != null) {
            // Deletion completes before the new draft is built and inserted.
            withContext(Dispatchers.IO) {
                viewModel.notesClient.deleteMeeting(previousId)
            }
        }
        val title = "会议 " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        val entity = MeetingEntity(
            title = title,
            startedAt = System.currentTimeMillis(),
            status = "draft",
            userId = viewModel.notesClient.store.startAction(),
        )
        return viewModel.notesClient.insertMeeting(entity)
    }
}
