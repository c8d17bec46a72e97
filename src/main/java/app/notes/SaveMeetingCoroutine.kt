/*
 * Marks the current session's meeting as ended by copying the stored record with its end time,
 * duration, serialized transcript, summary and title. It makes sure the record has a cloud id,
 * writes it to the local store on the IO dispatcher, then queues an upload of the mapped record to
 * history sync.
 */
package app.notes

import app.meeting.TranscriptPart
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.history.LingxiMeetingMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.meeting.upsertMeetingIo

class SaveMeetingCoroutine(
    private val viewModel: NotesViewModel,
    private val title: String,
    private val parts: List<TranscriptPart>,
    private val summary: String,
) {
    suspend fun run() {
        val repository = viewModel.notesClient
        // If no record is stored for sessionId, nothing is saved or uploaded.
        val existing = repository.getById(viewModel.sessionId) ?: return
        val endedAt = System.currentTimeMillis()
        // Whole seconds, truncated: 61500 ms of elapsed time becomes 61.
        val durationSeconds = (viewModel.elapsedMs() / 1000L).toInt()
        val transcriptJson = repository.gson.toJson(parts)
        val updated = existing.copy(
            endedAt = endedAt,
            durationSec = durationSeconds,
            transcriptJson = transcriptJson,
            summaryText = summary,
            status = "ended",
            title = title,
        )
        val withCloudId = repository.ensureCloudId(updated)
        withContext(Dispatchers.IO) {
            repository.store.upsertMeetingIo(withCloudId)
        }

        // 灵犀记事：整场录音会话上传同步历史
        val record = LingxiMeetingMapper.toRecord(withCloudId, parts)
        HistorySyncRepository.uploadMeetingAsync(record, "lingxi")
    }
}
