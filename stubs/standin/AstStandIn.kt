// Stand-in for the streaming speech translation socket openspeech.bytedance.com/api/v4/ast/v2/translate (part of StandInServer, reached through MinutesStandIn's host): binary protobuf frames as app.velsavan.TranslateSession and app.duplex.TranslateSocketListener write and read them.
package standin

import app.proto.ProtoReader
import app.proto.ProtoWriter
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import okio.ByteString.Companion.toByteString
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * The upgrade needs a doubaoDuplexApiKey this server handed out (X-Api-Key) and the resource id
 * volc.service_type.10053. Frames in: field 2 the event (100 StartSession with field 6
 * {2 source, 3 target}; 200 audio with field 4 {14 PCM}). Frames out: field 2 the event, field 1
 * {3 status, 4 text}, field 4 a message: 150 on start (153 when a language is missing); for every
 * audio frame the partial lines 654/655 (the audio heard so far in this sentence), and for every
 * second of audio (32000 bytes at 16 kHz mono 16-bit) the final lines 651/652 measured from it
 * (bytes, duration, RMS, peak), tagged with the source and target language. Speech cannot be
 * recognised or translated here, so the texts say what was heard.
 */
object AstStandIn {
    private const val SENTENCE_BYTES = 32000

    internal fun translate(call: StandInServer.Call): MockResponse {
        val key = call.header("X-Api-Key").orEmpty()
        if (key.isBlank() || !AccountStandIn.duplexKeyKnown(key)) return MockResponse().setResponseCode(401).setBody("invalid api key")
        if (call.header("X-Api-Resource-Id") != "volc.service_type.10053") return MockResponse().setResponseCode(400).setBody("unknown resource")
        return MockResponse().withWebSocketUpgrade(Session())
    }

    private fun frame(event: Int, status: Int, text: String, message: String = ""): ByteString = ProtoWriter.concat(
        ProtoWriter.bytesField(1, ProtoWriter.concat(ProtoWriter.intField(3, status), ProtoWriter.stringField(4, text))),
        ProtoWriter.intField(2, event),
        ProtoWriter.stringField(4, message),
    ).toByteString()

    /** One session: the languages from StartSession and the PCM of the sentence being heard. */
    private class Session : okhttp3.WebSocketListener() {
        private var source = ""
        private var target = ""
        private var started = false
        private val sentence = java.io.ByteArrayOutputStream()

        override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
            val fields = fields(bytes.toByteArray())
            when ((fields[2] as? Long)?.toInt()) {
                100 -> {
                    val languages = (fields[6] as? ByteArray)?.let { fields(it) }.orEmpty()
                    source = (languages[2] as? ByteArray)?.let { String(it) }.orEmpty()
                    target = (languages[3] as? ByteArray)?.let { String(it) }.orEmpty()
                    if (source.isEmpty() || target.isEmpty()) {
                        webSocket.send(frame(153, 45000001, "", "source and target required"))
                        webSocket.close(1000, null)
                        return
                    }
                    started = true
                    webSocket.send(frame(150, 20000000, ""))
                }
                200 -> {
                    if (!started) return
                    val pcm = (fields[4] as? ByteArray)?.let { fields(it)[14] as? ByteArray } ?: return
                    sentence.write(pcm)
                    val heard = sentence.toByteArray()
                    if (heard.size >= SENTENCE_BYTES) {
                        val said = measure(heard.copyOf(SENTENCE_BYTES))
                        webSocket.send(frame(651, 20000000, "[$source] $said"))
                        webSocket.send(frame(652, 20000000, "[$target] $said"))
                        sentence.reset()
                        sentence.write(heard, SENTENCE_BYTES, heard.size - SENTENCE_BYTES)
                    } else {
                        val so = "${heard.size} bytes"
                        webSocket.send(frame(654, 20000000, "[$source] $so"))
                        webSocket.send(frame(655, 20000000, "[$target] $so"))
                    }
                }
            }
        }

        override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        /** The last value of each field: a Long for a varint, a ByteArray for a length-delimited one. */
        private fun fields(data: ByteArray): Map<Int, Any> {
            val out = HashMap<Int, Any>()
            val reader = ProtoReader(data)
            while (reader.position < reader.limit) {
                val tag = reader.readVarint().toInt()
                when (tag and 7) {
                    0 -> out[tag ushr 3] = reader.readVarint()
                    2 -> out[tag ushr 3] = reader.readBytes()
                    else -> reader.skipField(tag and 7)
                }
            }
            return out
        }

        /** Bytes, duration at 16 kHz mono 16-bit, RMS and peak of little-endian PCM16. */
        private fun measure(pcm: ByteArray): String {
            var sum = 0.0
            var peak = 0
            val n = pcm.size / 2
            for (i in 0 until n) {
                val s = ((pcm[2 * i].toInt() and 0xff) or (pcm[2 * i + 1].toInt() shl 8)).toShort().toInt()
                sum += s.toDouble() * s
                peak = maxOf(peak, abs(s))
            }
            val rms = if (n == 0) 0 else sqrt(sum / n).toInt()
            return "${pcm.size} bytes, ${pcm.size / 32} ms, RMS $rms, peak $peak"
        }
    }
}
