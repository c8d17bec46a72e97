/*
 * Looks up a meeting by cloud id together with repo.startAction(), after repo.database(). A blank
 * id returns null before any query.
 */
package app.meeting

import com.pd.earbuds2.meeting.MeetingEntity

internal class CloudIdLookupJob(
    private val repo: MeetingRepository2,
    private val cloudId: String
) {
    suspend fun run(): MeetingEntity? {
        repo.database()
        if (cloudId.isBlank()) return null
        return repo.meetingDao.getByCloudId(repo.startAction(), cloudId)
    }
}
