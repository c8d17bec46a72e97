// Stand-in for the meeting endpoints of the history server history.example/device/meetings (part of StandInServer): meetings kept per user from what the app uploads.
package standin

import com.google.gson.Gson
import com.pd.earbuds2.history.MeetingCloud
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

/**
 * Meetings of the signed-in user ([AccountStandIn.withUser]):
 *  - PUT meetings/{id} MeetingCloud: stores the meeting (startedAt kept from the first upload) and
 *    answers the stored copy.
 *  - GET meetings?scope=&before=: the scope's meetings, newest startedAt first, below the cursor,
 *    pages of [PAGE].
 *  - GET meetings/{id}: one meeting; 404 for an id the user does not hold.
 *  - DELETE meetings/{id}: removes the meeting (an id already gone is answered ok).
 */
object MeetingStandIn {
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
                        call.method == "PUT" && rest.size == 1 -> put(mine, rest[0], call)
                        call.method == "GET" && rest.isEmpty() -> list(mine, call)
                        call.method == "GET" && rest.size == 1 ->
                            mine[rest[0]]?.let { StandInServer.ok(it) } ?: StandInServer.envelope(404, "meeting not found")
                        call.method == "DELETE" && rest.size == 1 -> { mine.remove(rest[0]); StandInServer.ok() }
                        else -> server.notFound(call)
                    }
                }
            }
        }
    }

    /** The meetings [userId] holds (test-only view of the stored state). */
    fun meetings(userId: Int): List<MeetingCloud> =
        meetings[userId]?.let { mine -> synchronized(mine) { mine.values.toList() } }.orEmpty()

    private fun put(mine: MutableMap<String, MeetingCloud>, id: String, call: StandInServer.Call): MockResponse {
        val sent = runCatching { gson.fromJson(String(call.body, Charsets.UTF_8), MeetingCloud::class.java) }.getOrNull()
            ?: return StandInServer.envelope(400, "meeting required")
        val stored = sent.copy(id = id, startedAt = mine[id]?.startedAt ?: sent.startedAt.takeIf { it > 0 } ?: System.currentTimeMillis())
        mine[id] = stored
        return StandInServer.ok(stored)
    }

    private fun list(mine: Map<String, MeetingCloud>, call: StandInServer.Call): MockResponse {
        val scope = call.query("scope").orEmpty()
        val before = call.query("before")?.toLongOrNull() ?: Long.MAX_VALUE
        val rows = mine.values
            .filter { it.scope == scope && it.startedAt < before }
            .sortedByDescending { it.startedAt }
            .take(PAGE)
        return StandInServer.ok(rows)
    }
}
