/*
 * Returns what the DAO's getDraft finds for id, after calling repo.database() first.
 */
package app.meeting

import com.pd.earbuds2.meeting.MeetingEntity

internal class DraftLookupJob(
    private val repo: MeetingRepository2,
    private val id: String
) {
    suspend fun run(): MeetingEntity? {
        repo.database()
        return repo.meetingDao.getDraft(id)
    }
}
