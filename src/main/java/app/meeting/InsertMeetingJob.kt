/*
 * Calls repo.database(), then inserts the meeting and returns the Long the DAO reports.
 */
package app.meeting

import com.pd.earbuds2.meeting.MeetingEntity

internal class InsertMeetingJob(
    private val repo: MeetingRepository2,
    private val meeting: MeetingEntity
) {
    suspend fun run(): Long {
        repo.database()
        return repo.meetingDao.insert(meeting)
    }
}
