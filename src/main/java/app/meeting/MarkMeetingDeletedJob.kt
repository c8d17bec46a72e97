/*
 * Soft-deletes row id by setting status "deleted", passing repo.startAction() along.
 */
package app.meeting

internal class MarkMeetingDeletedJob(
    private val repo: MeetingRepository2,
    private val id: Long
) {
    suspend fun run() {
        repo.database()
        repo.meetingDao.updateStatus(id, repo.startAction(), "deleted")
    }
}
