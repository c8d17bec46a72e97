// Stand-in for the todo endpoints of the history server history.example/device/todos (part of StandInServer): todos kept per user from what the app uploads.
package standin

import com.google.gson.Gson
import com.pd.earbuds2.history.TodoCloud
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

/**
 * Todos of the signed-in user ([AccountStandIn.withUser]):
 *  - PUT todos/{id} TodoCloud: stores the todo (createdAt is kept from the first upload) and
 *    answers the stored copy; when the server's copy is newer (updatedAt) and its reminder differs,
 *    it keeps its own and answers code 601 with that copy.
 *  - GET todos?before=: the user's todos, newest createdAt first, createdAt below the cursor,
 *    pages of [PAGE].
 *  - DELETE todos/{id}: removes the todo (an id already gone is answered ok).
 */
object TodoStandIn {
    private const val PAGE = 100
    private const val REMINDER_KEPT = 601

    private val gson = Gson()

    /** Todos by user id, then by todo id. */
    private val todos = ConcurrentHashMap<Int, MutableMap<String, TodoCloud>>()

    /** A test's own pause between a todo list read and its answer (none unless a test sets it). */
    @Volatile var onList: (() -> Unit)? = null

    internal fun register(server: StandInServer) {
        server.route("history.example", "/device/todos") { call ->
            val rest = call.segments.drop(2)
            AccountStandIn.withUser(call) { user ->
                val mine = todos.computeIfAbsent(user.id) { LinkedHashMap() }
                synchronized(mine) {
                    when {
                        call.method == "PUT" && rest.size == 1 -> put(mine, rest[0], call)
                        call.method == "GET" && rest.isEmpty() -> list(mine, call)
                        call.method == "DELETE" && rest.size == 1 -> { mine.remove(rest[0]); StandInServer.ok() }
                        else -> server.notFound(call)
                    }
                }
            }.also { if (call.method == "GET") onList?.invoke() }
        }
    }

    /** The todos [userId] holds (test-only view of the stored state). */
    fun todos(userId: Int): List<TodoCloud> =
        todos[userId]?.let { mine -> synchronized(mine) { mine.values.toList() } }.orEmpty()

    private fun put(mine: MutableMap<String, TodoCloud>, id: String, call: StandInServer.Call): MockResponse {
        val sent = runCatching { gson.fromJson(String(call.body, Charsets.UTF_8), TodoCloud::class.java) }.getOrNull()
            ?: return StandInServer.envelope(400, "todo required")
        val held = mine[id]
        if (held != null && held.updatedAt > sent.updatedAt && held.reminderAt != sent.reminderAt) {
            return StandInServer.envelope(REMINDER_KEPT, "reminder kept by the server", held)
        }
        val stored = sent.copy(
            id = id,
            createdAt = held?.createdAt ?: sent.createdAt.takeIf { it > 0 } ?: System.currentTimeMillis(),
        )
        mine[id] = stored
        return StandInServer.ok(stored)
    }

    private fun list(mine: Map<String, TodoCloud>, call: StandInServer.Call): MockResponse {
        val before = call.query("before")?.toLongOrNull() ?: Long.MAX_VALUE
        val rows = mine.values
            .filter { it.createdAt < before }
            .sortedByDescending { it.createdAt }
            .take(PAGE)
        return StandInServer.ok(rows)
    }
}
