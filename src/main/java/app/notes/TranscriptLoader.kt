/*
 * Restores a stored meeting into the live screen, returning early for an unknown id. It refills
 * owner.parts from the transcript JSON and sets latestPartEnd to the largest part end, or 0 when
 * there are no parts. accumulatedMs is set from the stored seconds before the timer text and lines
 * are published.
 */
package app.notes

class TranscriptLoader(
    private val owner: NotesViewModel,
    private val meetingId: Long
) {

    suspend fun load() {
        val meeting = owner.notesClient.getById(meetingId) ?: return
        // Clearing first keeps a repeated load from duplicating parts.
        owner.parts.clear()
        owner.parts.addAll(owner.notesClient.parseMeetings(meeting.transcriptJson))
        owner.latestPartEnd = owner.parts.maxOfOrNull { it.endMs } ?: 0L
        owner.accumulatedMs = meeting.durationSec * 1000L
        val durationSec = meeting.durationSec.coerceAtLeast(0)
        val hours = durationSec / 3600
        val minutes = durationSec % 3600 / 60
        val seconds = durationSec % 60
        val elapsed = if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
        // The phase is Idle only when there are no parts and no positive duration, and Paused
        // otherwise.
        owner._uiState.value = owner._uiState.value.copy(
            page = LiveMeetingKey(meetingId),
            title = meeting.title,
            timerText = elapsed,
            phase = if (owner.parts.isEmpty() && meeting.durationSec <= 0) RecordingStatus.Idle else RecordingStatus.Paused,
            lines = owner.parts.map { p -> TranscriptLine(p.content, false) }
        )
    }
}
