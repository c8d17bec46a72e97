/*
 * Calls repo.database(), then returns the DAO's listVisible result for userId.
 */
package app.meeting

import com.pd.earbuds2.meeting.MeetingEntity

internal class ListVisibleJob(
    private val repo: MeetingRepository2,
    private val userId: String
) {
    suspend fun run(): List<MeetingEntity> {
        repo.database()
        return repo.meetingDao.listVisible(userId)
    }
}
