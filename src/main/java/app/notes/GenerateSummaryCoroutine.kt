/*
 * Finishes a recorded meeting: asks the summary service to summarize the transcript parts, falls
 * back to the plain formatted transcript if that fails, and saves the meeting with that text as
 * its summary. It then clears the view model's session id and starts a summary refresh for the
 * meeting just saved.
 */
package app.notes

import android.app.Application
import app.meeting.ErrResult
import app.meeting.OkResult
import app.meeting.TranscriptFormatter
import app.meeting.TranscriptPart
import com.pd.earbuds2.api.ApiUserError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class GenerateSummaryCoroutine(
    private val parts: List<TranscriptPart>,
    private val viewModel: NotesViewModel,
    private val application: Application,
    private val title: String,
) {
    suspend fun run() {
        val summarized = withContext(Dispatchers.IO) {
            SummarizeMeetingCoroutine(application, parts).run()
        }
        val summary = when (summarized) {
            is OkResult -> summarized.content
            else -> {
                ApiUserError.notify("LingxiNotes", "summary", (summarized as ErrResult).message)
                // Fallback example: two parts give their two formatted lines joined by one
                // newline, and that text is saved as the summary.
                parts.joinToString("\n") { TranscriptFormatter.INSTANCE(it) as String }
            }
        }
        withContext(Dispatchers.IO) {
            SaveMeetingCoroutine(viewModel, title, parts, summary).run()
        }
        // Read before the reset below so the refresher still gets the saved meeting's id.
        val id = viewModel.sessionId
        // The finished meeting's id is let go, so the next start makes a new meeting.
        viewModel.sessionId = 0L
        viewModel.viewModelScope.launch {
            SummaryRefresher(viewModel, id).refresh()
        }
    }
}
