// Stand-in for the history server history.example/device/ (part of StandInServer): chat sessions kept per user and scope from what the app uploads.
package standin

import com.google.gson.JsonObject
import com.pd.earbuds2.history.ChatMessageCloud
import com.pd.earbuds2.history.ChatSessionCloud
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

/**
 * Chat sessions of the signed-in user ([AccountStandIn.withUser]):
 *  - POST chat/sessions/sync {id, scope, title, messages[{isUser, text}]}: stores or replaces the
 *    session; startedAt is the time the server first received it, kept on later syncs.
 *  - GET chat/sessions?scope=&before=: the scope's sessions, newest first, startedAt below the
 *    cursor, pages of [PAGE], without their messages (messageCount only).
 *  - GET chat/sessions/{id}: one session with its messages; 404 for an id the user does not hold.
 *  - DELETE chat/sessions/{id}: removes the session (an id already gone is answered ok).
 */
object HistoryStandIn {
    private const val PAGE = 100

    /** Sessions by user id, then by session id. */
    private val chats = ConcurrentHashMap<Int, MutableMap<String, ChatSessionCloud>>()

    internal fun register(server: StandInServer) {
        server.route("history.example") { call ->
            val path = call.segments
            if (path.take(3) != listOf("device", "chat", "sessions")) return@route server.notFound(call)
            val rest = path.drop(3)
            AccountStandIn.withUser(call) { user ->
                val mine = chats.computeIfAbsent(user.id) { LinkedHashMap() }
                synchronized(mine) {
                    when {
                        call.method == "POST" && rest == listOf("sync") -> sync(mine, call.json())
                        call.method == "GET" && rest.isEmpty() -> list(mine, call)
                        call.method == "GET" && rest.size == 1 ->
                            mine[rest[0]]?.let { StandInServer.ok(it) } ?: StandInServer.envelope(404, "session not found")
                        call.method == "DELETE" && rest.size == 1 -> { mine.remove(rest[0]); StandInServer.ok() }
                        else -> server.notFound(call)
                    }
                }
            }
        }
    }

    /** The sessions [userId] holds in [scope], newest first (test-only view of the stored state). */
    fun chats(userId: Int, scope: String): List<ChatSessionCloud> =
        chats[userId]?.let { mine -> synchronized(mine) { mine.values.filter { it.scope == scope }.sortedByDescending { it.startedAt } } }
            .orEmpty()

    private fun sync(mine: MutableMap<String, ChatSessionCloud>, body: JsonObject): MockResponse {
        val id = body.get("id")?.asString.orEmpty()
        val scope = body.get("scope")?.asString.orEmpty()
        if (id.isBlank() || scope.isBlank()) return StandInServer.envelope(400, "id and scope required")
        val messages = body.getAsJsonArray("messages")?.map {
            val m = it.asJsonObject
            ChatMessageCloud(m.get("isUser")?.asBoolean ?: false, m.get("text")?.asString.orEmpty())
        }.orEmpty()
        val startedAt = mine[id]?.startedAt ?: System.currentTimeMillis()
        val session = ChatSessionCloud(id, scope, body.get("title")?.asString.orEmpty(), startedAt, messages.size, messages)
        mine[id] = session
        return StandInServer.ok(session)
    }

    private fun list(mine: Map<String, ChatSessionCloud>, call: StandInServer.Call): MockResponse {
        val scope = call.query("scope").orEmpty()
        val before = call.query("before")?.toLongOrNull() ?: Long.MAX_VALUE
        val rows = mine.values
            .filter { it.scope == scope && it.startedAt < before }
            .sortedByDescending { it.startedAt }
            .take(PAGE)
            .map { it.copy(messages = null) }
        return StandInServer.ok(rows)
    }
}
