// Stand-in for the history server's meetings history.example/device/meetings (part of StandInServer): meetings kept per user and scope from what the app uploads.
package standin

import com.google.gson.Gson
import com.pd.earbuds2.history.MeetingCloud
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

/**
 * Meetings of the signed-in user ([AccountStandIn.withUser]):
 *  - PUT meetings/{id} (a MeetingCloud): stores or replaces the meeting under that id.
 *  - GET meetings?scope=&before=: the scope's meetings, newest first by startedAt, below the
 *    cursor, pages of [PAGE], without their transcripts.
 *  - GET meetings/{id}: one meeting whole; 404 for an id the user does not hold.
 *  - DELETE meetings/{id}: removes it (an id already gone is answered ok).
 */
object MeetingHistoryStandIn {
    private const val PAGE = 100
    private val gson = Gson()

    /** Meetings by user id, then by meeting id. */
    private val meetings = ConcurrentHashMap<Int, MutableMap<String, MeetingCloud>>()

    internal fun register(server: StandInServer) {
        server.route("history.example", "/device/meetings") { call ->
            val rest = call.segments.drop(2)
            AccountStandIn.withUser(call) { user ->
                val mine = meetings.computeIfAbsent(user.id) { LinkedHashMap() }
                synchronized(mine) {
                    when {
                        call.method == "PUT" && rest.size == 1 -> {
                            val meeting = gson.fromJson(String(call.body, Charsets.UTF_8), MeetingCloud::class.java)
                                ?.copy(id = rest[0]) ?: return@withUser StandInServer.envelope(400, "meeting required")
                            mine[rest[0]] = meeting
                            StandInServer.ok(meeting)
                        }
                        call.method == "GET" && rest.isEmpty() -> {
                            val scope = call.query("scope").orEmpty()
                            val before = call.query("before")?.toLongOrNull() ?: Long.MAX_VALUE
                            StandInServer.ok(mine.values.filter { it.scope == scope && it.startedAt < before }
                                .sortedByDescending { it.startedAt }.take(PAGE).map { it.copy(transcript = null) })
                        }
                        call.method == "GET" && rest.size == 1 ->
                            mine[rest[0]]?.let { StandInServer.ok(it) } ?: StandInServer.envelope(404, "meeting not found")
                        call.method == "DELETE" && rest.size == 1 -> { mine.remove(rest[0]); StandInServer.ok() }
                        else -> server.notFound(call)
                    }
                }
            }
        }
    }

    /** The meetings [userId] holds in [scope], newest first (test-only view of the stored state). */
    fun meetings(userId: Int, scope: String): List<MeetingCloud> =
        meetings[userId]?.let { mine -> synchronized(mine) { mine.values.filter { it.scope == scope }.sortedByDescending { it.startedAt } } }
            .orEmpty()

    /** Stores [meeting] for [userId] as another device of the account would upload it (test-only). */
    fun put(userId: Int, meeting: MeetingCloud) {
        val mine = meetings.computeIfAbsent(userId) { LinkedHashMap() }
        synchronized(mine) { mine[meeting.id] = meeting }
    }
}
