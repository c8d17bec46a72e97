// Stand-in for the minutes service openspeech.bytedance.com/api/v3/auc/lark (part of StandInServer): takes an uploaded WAV by URL, measures it, and serves transcript, summary, chapter and todo files derived from its audio.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.MockResponse
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Status travels in the X-Api-Status-Code header, "20000000" when accepted.
 *  - POST submit {Input.Offline.FileURL} with X-Api-Access-Key = a minutes key that app/vendor-config
 *    handed out → Data.TaskID. The audio is read from the object storage stand-in; a URL it does
 *    not hold is refused.
 *  - POST query {TaskID} → Data{Status "running"} on a task's first query (it is still being processed), then
 *    Data{Status "success", Result{AudioTranscriptionFile, SummarizationFile, ChapterFile,
 *    InformationExtractionFile}} with URLs on this host; an unknown task is "failed".
 *  - GET result/<task>/<kind> → the file. Speech cannot be recognised here: each minute of audio
 *    becomes one sentence and one chapter whose text is that minute's measured span, bytes, RMS and
 *    peak level; the summary gives the total; minutes louder than the whole are the todos.
 */
object MinutesStandIn {
    private class Window(val startMs: Long, val endMs: Long, val bytes: Int, val rms: Int, val peak: Int)
    private class Task(val fileUrl: String, val totalBytes: Int, val windows: List<Window>, val rms: Int) {
        val queries = AtomicInteger()
    }

    private val tasks = ConcurrentHashMap<String, Task>()

    internal fun register(server: StandInServer) {
        server.route("openspeech.bytedance.com") { call -> handle(call) }
    }

    private fun handle(call: StandInServer.Call): MockResponse {
        val path = call.segments.joinToString("/")
        return when {
            call.method == "POST" && path == "api/v3/auc/lark/submit" -> submit(call)
            call.method == "POST" && path == "api/v3/auc/lark/query" -> query(call)
            call.method == "GET" && path.startsWith("api/v3/auc/lark/result/") -> result(call.segments.drop(5))
            call.method == "GET" && path == "api/v4/ast/v2/translate" -> AstStandIn.translate(call)
            call.method == "GET" && path == "api/v3/duplex/realtime/dialogue" -> DuplexStandIn.dialogue(call)
            else -> StandInServer.notFound(call)
        }
    }

    private fun submit(call: StandInServer.Call): MockResponse {
        val key = call.header("X-Api-Access-Key").orEmpty()
        if (key.isBlank() || !AccountStandIn.minutesKeyKnown(key)) return refuse("45000010", "invalid access key")
        val url = call.json().getAsJsonObject("Input")?.getAsJsonObject("Offline")?.get("FileURL")?.asString
            ?.toHttpUrlOrNull() ?: return refuse("45000001", "missing FileURL")
        val audio = ObjectStorageStandIn.bytes(url.host, url.pathSegments.joinToString("/"))
            ?: return refuse("45000002", "file not found: $url")
        val task = measure(url.toString(), audio)
        val id = UUID.randomUUID().toString()
        tasks[id] = task
        StandInServer.log("minutes task $id for $url (${audio.size} bytes, ${task.windows.size} windows)")
        val data = JsonObject().apply { addProperty("TaskID", id) }
        return accept(JsonObject().apply { add("Data", data) })
    }

    private fun query(call: StandInServer.Call): MockResponse {
        val id = call.json().get("TaskID")?.asString.orEmpty()
        val data = JsonObject()
        val task = tasks[id]
        if (task == null) {
            data.addProperty("Status", "failed")
            data.addProperty("ErrCode", 404)
            data.addProperty("ErrMessage", "unknown task $id")
        } else if (task.queries.getAndIncrement() == 0) {
            data.addProperty("Status", "running")
        } else {
            data.addProperty("Status", "success")
            val base = "https://openspeech.bytedance.com/api/v3/auc/lark/result/$id/"
            data.add("Result", JsonObject().apply {
                addProperty("AudioTranscriptionFile", base + "transcript")
                addProperty("SummarizationFile", base + "summary")
                addProperty("ChapterFile", base + "chapters")
                addProperty("InformationExtractionFile", base + "todos")
            })
        }
        return accept(JsonObject().apply { add("Data", data) })
    }

    private fun result(parts: List<String>): MockResponse {
        val task = tasks[parts.getOrNull(0)] ?: return MockResponse().setResponseCode(404)
        val body: Any = when (parts.getOrNull(1)) {
            "transcript" -> JsonArray().apply {
                task.windows.forEach { w ->
                    add(JsonObject().apply {
                        addProperty("SpeakerID", "${w.peak / 4096}")
                        addProperty("SpeakerName", "${w.peak / 4096}")
                        addProperty("Content", describe(w))
                        addProperty("StartTime", w.startMs)
                        addProperty("EndTime", w.endMs)
                    })
                }
            }
            "summary" -> JsonObject().apply {
                val ms = task.windows.lastOrNull()?.endMs ?: 0L
                addProperty("Title", "${ms / 1000} s")
                addProperty("Paragraph", "${ms} ms, ${task.totalBytes} bytes, RMS ${task.rms}")
            }
            "chapters" -> JsonArray().apply {
                task.windows.forEach { w ->
                    add(JsonObject().apply {
                        addProperty("StartTime", w.startMs)
                        addProperty("EndTime", w.endMs)
                        addProperty("Title", "${w.startMs / 1000}-${w.endMs / 1000} s")
                        addProperty("Summary", describe(w))
                    })
                }
            }
            "todos" -> JsonObject().apply {
                add("TodoList", JsonArray().apply {
                    task.windows.filter { it.rms > task.rms }.forEach { add(describe(it)) }
                })
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body.toString())
    }

    /** 16 kHz mono PCM16 after a 44-byte header: 32 bytes a millisecond, one window a minute. */
    private fun measure(url: String, wav: ByteArray): Task {
        val pcm = if (wav.size > 44) wav.copyOfRange(44, wav.size) else ByteArray(0)
        val windowBytes = 60_000 * 32
        val windows = (pcm.indices step windowBytes).map { start ->
            val end = minOf(start + windowBytes, pcm.size)
            var sum = 0.0
            var peak = 0
            var n = 0
            var i = start
            while (i + 1 < end) {
                val s = (pcm[i].toInt() and 0xff) or (pcm[i + 1].toInt() shl 8)
                sum += s.toDouble() * s
                peak = maxOf(peak, abs(s))
                n++
                i += 2
            }
            Window(start / 32L, end / 32L, end - start, if (n == 0) 0 else sqrt(sum / n).toInt(), peak)
        }
        val total = windows.sumOf { it.bytes.toLong() }
        val rms = if (total == 0L) 0 else (windows.sumOf { it.rms.toLong() * it.bytes } / total).toInt()
        return Task(url, wav.size, windows, rms)
    }

    private fun describe(w: Window) = "${w.startMs}-${w.endMs} ms, ${w.bytes} bytes, RMS ${w.rms}, peak ${w.peak}"

    private fun accept(body: JsonObject): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("X-Api-Status-Code", "20000000")
        .setHeader("X-Api-Message", "OK")
        .setHeader("X-Tt-Logid", UUID.randomUUID().toString())
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(body.toString())

    private fun refuse(code: String, message: String): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("X-Api-Status-Code", code)
        .setHeader("X-Api-Message", message)
        .setHeader("X-Tt-Logid", UUID.randomUUID().toString())
        .setBody("{}")
}
