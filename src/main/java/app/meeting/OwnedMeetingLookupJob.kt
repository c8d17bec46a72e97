/*
 * Fetches a meeting by row id but returns it only when its userId equals repo.startAction(), so
 * another user's row reads as null.
 */
package app.meeting

import com.pd.earbuds2.meeting.MeetingEntity

internal class OwnedMeetingLookupJob(
    private val repo: MeetingRepository2,
    private val id: Long
) {
    suspend fun run(): MeetingEntity? {
        repo.database()
        val meeting = repo.meetingDao.getById(id) ?: return null
        return meeting.takeIf { it.userId == repo.startAction() }
    }
}
