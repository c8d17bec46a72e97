// Stand-in for the realtime duplex dialogue socket openspeech.bytedance.com/api/v3/duplex/realtime/dialogue (part of StandInServer, reached through MinutesStandIn's host): JSON events as app.duplex.DuplexSession and SessionSocketListener (kind 0) write and read them.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import kotlin.math.abs
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The upgrade needs a doubaoDuplexApiKey this server handed out (X-Api-Key). session.create is
 * answered with session.created (the session's id and output rate), session.update with
 * session.updated. Appended PCM (16 kHz mono 16-bit) goes through a voice detector: a frame with
 * RMS above 1000 starts speech (input_audio_buffer.speech_started), 200 ms below it ends it
 * (speech_stopped). A commit answers committed, the user's "transcript" measured from the audio
 * heard (bytes, duration, RMS, peak), and a response: output_audio.started, the reply's PCM at the
 * asked rate, as long as the audio heard, in 100 ms deltas sent in real time, its text (what it
 * answers: the duration heard, the instructions' length, the voice), output_audio.done and
 * response.done. response.cancel stops the deltas and answers response.cancelled. When the session
 * declared tools and the audio heard lasts over 2 s, the response calls the first tool instead
 * (response.function_call_arguments.done) and answers the tool's output (conversation.item.create,
 * role tool) with a text about it. session.close answers session.closed and closes. Speech cannot
 * be recognised or answered here, so the texts say what was heard.
 */
object DuplexStandIn {
    /** What each session received, for a test to read: the session.create payload, all event types and the close code. */
    class Record(val session: JsonObject) {
        val events: MutableList<String> = CopyOnWriteArrayList()
        val toolOutputs: MutableList<JsonObject> = CopyOnWriteArrayList()
    }

    val sessions: MutableList<Record> = CopyOnWriteArrayList()

    internal fun dialogue(call: StandInServer.Call): MockResponse {
        val key = call.header("X-Api-Key").orEmpty()
        if (key.isBlank() || !AccountStandIn.duplexKeyKnown(key)) return MockResponse().setResponseCode(401).setBody("invalid api key")
        return MockResponse().withWebSocketUpgrade(Session())
    }

    private fun event(type: String, fill: JsonObject.() -> Unit = {}): String =
        JsonObject().apply { addProperty("type", type); fill() }.toString()

    private class Session : okhttp3.WebSocketListener() {
        private val id = UUID.randomUUID().toString()
        private var record: Record? = null
        private var rate = 24000
        private val turn = ByteArrayOutputStream()
        private var speaking = false
        private var quietFrames = 0
        private val generation = AtomicInteger()
        private val sender = Executors.newSingleThreadExecutor()

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val type = json.get("type")?.asString ?: return
            record?.events?.add(type)
            when (type) {
                "session.create" -> {
                    val session = json.getAsJsonObject("session") ?: JsonObject()
                    rate = session.getAsJsonObject("audio")?.getAsJsonObject("output")?.getAsJsonObject("format")
                        ?.get("rate")?.asInt ?: 24000
                    record = Record(session).also { it.events.add(type); sessions.add(it) }
                    webSocket.send(event("session.created") { add("session", sessionInfo()) })
                }
                "session.update" -> {
                    json.getAsJsonObject("session")?.get("tools")?.let { record?.session?.add("tools", it) }
                    webSocket.send(event("session.updated") { add("session", sessionInfo()) })
                }
                "input_audio_buffer.append" -> {
                    val pcm = java.util.Base64.getDecoder().decode(json.get("audio")?.asString.orEmpty())
                    synchronized(turn) { turn.write(pcm) }
                    val loud = rms(pcm) > 1000
                    if (loud) {
                        quietFrames = 0
                        if (!speaking) {
                            speaking = true
                            webSocket.send(event("input_audio_buffer.speech_started"))
                        }
                    } else if (speaking && ++quietFrames * pcm.size >= 6400) {
                        speaking = false
                        webSocket.send(event("input_audio_buffer.speech_stopped"))
                    }
                }
                "input_audio_buffer.commit" -> {
                    val heard = synchronized(turn) { turn.toByteArray().also { turn.reset() } }
                    webSocket.send(event("input_audio_buffer.committed"))
                    webSocket.send(event("conversation.item.input_audio_transcription.completed") { addProperty("transcript", measure(heard)) })
                    respond(webSocket, heard)
                }
                "response.cancel" -> {
                    generation.incrementAndGet()
                    webSocket.send(event("response.cancelled"))
                }
                "conversation.item.create" -> {
                    val item = json.getAsJsonArray("items")?.firstOrNull()?.asJsonObject ?: return
                    record?.toolOutputs?.add(item)
                    val output = item.getAsJsonArray("content")?.firstOrNull()?.asJsonObject?.get("text")?.asString.orEmpty()
                    reply(webSocket, ByteArray(0), "tool ${item.get("call_id")?.asString} answered ${output.length} chars")
                }
                "session.close" -> {
                    generation.incrementAndGet()
                    webSocket.send(event("session.closed"))
                    webSocket.close(1000, null)
                }
            }
        }

        private fun sessionInfo() = JsonObject().apply {
            addProperty("id", id)
            add("audio", JsonObject().apply {
                add("output", JsonObject().apply { add("format", JsonObject().apply { addProperty("rate", rate) }) })
            })
        }

        private fun respond(webSocket: okhttp3.WebSocket, heard: ByteArray) {
            val session = record?.session ?: return
            val tools = session.getAsJsonArray("tools") ?: JsonArray()
            val durationMs = heard.size / 32
            if (tools.size() > 0 && durationMs > 2000) {
                val tool = tools[0].asJsonObject
                val name = tool.get("name")?.asString ?: tool.getAsJsonObject("function")?.get("name")?.asString.orEmpty()
                val callItem = JsonObject().apply {
                    addProperty("call_id", "call-" + UUID.randomUUID())
                    addProperty("name", name)
                    addProperty("arguments", JsonObject().apply { addProperty("heard_ms", durationMs) }.toString())
                }
                webSocket.send(event("response.function_call_arguments.done") { add("items", JsonArray().apply { add(callItem) }) })
                return
            }
            val instructions = session.get("instructions")?.asString.orEmpty()
            val voice = session.getAsJsonObject("audio")?.getAsJsonObject("output")?.get("voice")?.asString.orEmpty()
            reply(webSocket, heard, "reply to $durationMs ms: instructions ${instructions.length} chars, voice $voice")
        }

        /** Streams the reply's audio (as long as [heard], at least 300 ms) in real time, then its text. */
        private fun reply(webSocket: okhttp3.WebSocket, heard: ByteArray, text: String) {
            val mine = generation.incrementAndGet()
            val level = rms(heard).coerceIn(2000, 12000)
            val samples = maxOf(heard.size / 32, 300) * rate / 1000
            sender.execute {
                webSocket.send(event("response.output_audio.started"))
                val chunk = rate / 10
                var done = 0
                while (done < samples) {
                    if (generation.get() != mine) return@execute
                    val n = minOf(chunk, samples - done)
                    val pcm = ByteArray(n * 2)
                    for (i in 0 until n) {
                        val s = (sin(2 * Math.PI * 440 * (done + i) / rate) * level).toInt()
                        pcm[2 * i] = s.toByte()
                        pcm[2 * i + 1] = (s shr 8).toByte()
                    }
                    webSocket.send(event("response.output_audio.delta") { addProperty("delta", java.util.Base64.getEncoder().encodeToString(pcm)) })
                    done += n
                    Thread.sleep(100)
                }
                if (generation.get() != mine) return@execute
                webSocket.send(event("response.output_text.delta") { addProperty("delta", text) })
                webSocket.send(event("response.output_text.done") { addProperty("text", text) })
                webSocket.send(event("response.output_audio.done"))
                webSocket.send(event("response.done"))
            }
        }

        override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            record?.events?.add("closed $code")
            generation.incrementAndGet()
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            sender.shutdownNow()
        }

        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: okhttp3.Response?) {
            sender.shutdownNow()
        }
    }

    private fun rms(pcm: ByteArray): Int {
        val n = pcm.size / 2
        if (n == 0) return 0
        var sum = 0.0
        for (i in 0 until n) {
            val s = ((pcm[2 * i].toInt() and 0xff) or (pcm[2 * i + 1].toInt() shl 8)).toShort().toInt()
            sum += s.toDouble() * s
        }
        return sqrt(sum / n).toInt()
    }

    /** Bytes, duration at 16 kHz mono 16-bit, RMS and peak of little-endian PCM16. */
    private fun measure(pcm: ByteArray): String {
        var peak = 0
        for (i in 0 until pcm.size / 2) {
            peak = maxOf(peak, abs(((pcm[2 * i].toInt() and 0xff) or (pcm[2 * i + 1].toInt() shl 8)).toShort().toInt()))
        }
        return "${pcm.size} bytes, ${pcm.size / 32} ms, RMS ${rms(pcm)}, peak $peak"
    }
}
