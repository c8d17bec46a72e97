/*
 * Reloads the meeting by id and upserts a copy with the new title, keeping the stored title when
 * the new one is blank; an unknown id changes nothing.
 */
package app.notes

import app.meeting.upsertMeetingIo

class MeetingRenamer(
    private val owner: NotesViewModel,
    private val meetingId: Long,
    private val title: String,
    private val syncState: Int,
    private val remark: String?
) {

    suspend fun rename() {
        val meeting = owner.notesClient.getById(meetingId) ?: return
        owner.notesClient.store.upsertMeetingIo(
            meeting.copy(
                title = if (title.isBlank()) meeting.title else title,
            )
        )
    }
}
