// Stand-in for the notes' IVS services (part of StandInServer): the long-ASR socket ivs.chinamobiledevice.com:11443/app-ws/v1/long-asr and the note-summary endpoint device-api.example:11443/device-api/ai/v1/note-summary.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString

/**
 * Both are signed as the app's IVS calls are (sign = app.audio.D_2.i(deviceSecret + ts) of a
 * device [IvsStandIn] issued; the socket takes deviceId/ts/sign as query parameters, the summary as
 * headers).
 *  - WS long-asr: START {type, data{dev_pid, format pcm, sample 16000}}, then binary PCM16 frames.
 *    While a sentence's second of audio fills, MID_TEXT {result} says what was heard of it so far;
 *    each full second (32000 bytes) ends a sentence, FIN_TEXT {result, start_time, end_time} in ms
 *    of the audio received. Results are measured from the PCM (bytes, duration, RMS, peak), never
 *    recognised speech. FINISH closes the socket (1000); CANCEL closes it too.
 *  - POST note-summary {content, stream false}: the transcript's lines ("[begin-end] text") make the
 *    answer {code 0, msg, data{content}}: "会议摘要：" with the count of lines and characters and the
 *    first line's text, then "待办事项：" with one numbered item per line, its span and its text.
 */
object NotesStandIn {
    private const val SENTENCE_BYTES = 32000

    /** How many long-ASR sessions were ended by the app's FINISH (test-only view). */
    @Volatile var finishes = 0
        private set

    internal fun register(server: StandInServer) {
        server.route("ivs.chinamobiledevice.com", "/app-ws/v1/long-asr") { call ->
            val deviceId = call.query("deviceId") ?: return@route StandInServer.envelope(400, "deviceId required", status = 400)
            if (!signed(deviceId, call.query("ts"), call.query("sign"))) return@route StandInServer.envelope(401, "sign mismatch", status = 401)
            MockResponse().withWebSocketUpgrade(LongAsr(deviceId))
        }
        server.route("device-api.example", "/device-api/ai/v1/note-summary") { call ->
            val deviceId = call.header("deviceId").orEmpty()
            if (!signed(deviceId, call.header("ts"), call.header("sign"))) return@route StandInServer.envelope(401, "sign mismatch")
            val content = call.json().get("content")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val summary = summarize(content) ?: return@route summary(1, "content required", null)
            StandInServer.log("note summary for $deviceId: ${content.length} chars")
            summary(0, "ok", summary)
        }
    }

    private fun signed(deviceId: String, ts: String?, sign: String?): Boolean {
        val secret = IvsStandIn.secretOf(deviceId) ?: return false
        return ts != null && sign == app.audio.D_2.i(secret + ts)
    }

    private fun summary(code: Int, msg: String, content: String?): MockResponse {
        val body = JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            if (content != null) add("data", JsonObject().apply { addProperty("content", content) })
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
    }

    /** The summary of [transcript]'s lines, or null when it has none. */
    internal fun summarize(transcript: String): String? {
        val line = Regex("^\\[([^\\]]*)]\\s*(.*)$")
        val parts = transcript.lines().map { it.trim() }.filter { it.isNotEmpty() }
            .map { l -> line.find(l)?.let { it.groupValues[1] to it.groupValues[2] } ?: ("" to l) }
        if (parts.isEmpty()) return null
        val chars = parts.sumOf { it.second.length }
        return buildString {
            append("会议摘要：共 ${parts.size} 句，$chars 字。首句：${parts[0].second}\n")
            append("待办事项：\n")
            parts.forEachIndexed { i, (span, text) -> append("${i + 1}. " + (if (span.isEmpty()) "" else "[$span] ") + text + "\n") }
        }.trim()
    }

    /** One long-ASR session. */
    private class LongAsr(val deviceId: String) : WebSocketListener() {
        private val sentence = ByteArrayOutputStream()
        private var started = false
        private var sentenceStartMs = 0L

        override fun onMessage(webSocket: WebSocket, text: String) {
            val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            when (body?.get("type")?.asString) {
                "START" -> started = true
                "FINISH", "CANCEL" -> {
                    if (body.get("type").asString == "FINISH") finishes++
                    StandInServer.log("long-asr $deviceId ${body.get("type").asString}")
                    webSocket.close(1000, "done")
                }
                else -> webSocket.send(JsonObject().apply {
                    addProperty("err_no", 40002); addProperty("err_msg", "unknown message")
                }.toString())
            }
        }

        @Synchronized override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (!started) {
                webSocket.send(JsonObject().apply { addProperty("err_no", 40001); addProperty("err_msg", "START first") }.toString())
                return
            }
            var data = bytes.toByteArray()
            while (data.isNotEmpty()) {
                val n = minOf(data.size, SENTENCE_BYTES - sentence.size())
                sentence.write(data, 0, n)
                data = data.copyOfRange(n, data.size)
                val heard = measure(sentence.toByteArray())
                if (sentence.size() == SENTENCE_BYTES) {
                    val end = sentenceStartMs + SENTENCE_BYTES / 32
                    webSocket.send(JsonObject().apply {
                        addProperty("type", "FIN_TEXT"); addProperty("result", heard)
                        addProperty("start_time", sentenceStartMs); addProperty("end_time", end)
                    }.toString())
                    sentenceStartMs = end
                    sentence.reset()
                } else {
                    webSocket.send(JsonObject().apply { addProperty("type", "MID_TEXT"); addProperty("result", heard) }.toString())
                }
            }
        }

        /** Bytes, duration (16 kHz mono 16-bit), RMS and peak of little-endian PCM16. */
        private fun measure(bytes: ByteArray): String {
            var sum = 0.0
            var peak = 0
            val samples = bytes.size / 2
            for (i in 0 until samples) {
                val s = ((bytes[2 * i].toInt() and 0xff) or (bytes[2 * i + 1].toInt() shl 8)).toShort().toInt()
                sum += s.toDouble() * s
                peak = maxOf(peak, kotlin.math.abs(s))
            }
            val rms = if (samples == 0) 0 else kotlin.math.sqrt(sum / samples).toInt()
            return "${bytes.size} bytes, ${bytes.size / 32} ms, RMS $rms, peak $peak"
        }
    }
}
