// Stand-in for the IVS single-turn voice chat (part of StandInServer, routed by IvsStandIn): the socket app-ws/v2/asr and the TTS audio its Speak directive names.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse

/**
 *  - WS app-ws/v2/asr?deviceNo&deviceId&productId&productKey&sign&sn&ts: only for a device IvsStandIn issued, with
 *    its product and sign = D_2.i(deviceSecret + ts). A {type start, data{format pcm, sample 16000, messages}} opens
 *    the turn; binary PCM16 frames follow, each answered with a mid_result of the bytes heard so far. 500 ms with no
 *    frame ends the utterance: fin_result (the PCM measured: bytes, duration, RMS, peak), an inside_rc whose Speak
 *    directive says what was heard (duration, the history's turns) with a TTS URL, is_end 1, then dcs_decide end 1.
 *  - GET app-ws/v2/tts/<n>.wav: that reply's audio, a 16 kHz mono WAV tone 80 ms per character of the Speak text.
 * Speech is not recognised and no answer is generated: the texts say what was received.
 */
object IvsChatStandIn {
    /** What one turn received: the start message's messages, the PCM's measure and the reply's TTS URL. */
    class Turn(val deviceId: String) {
        @Volatile var messages: JsonArray? = null
        @Volatile var heard: String? = null
        @Volatile var ttsUrl: String? = null
    }

    val turns = CopyOnWriteArrayList<Turn>()
    private val audio = ConcurrentHashMap<String, ByteArray>()
    private val ids = AtomicInteger()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "ivs-chat-vad").apply { isDaemon = true } }

    internal fun asr(call: StandInServer.Call): MockResponse {
        val deviceId = call.query("deviceId") ?: return refuse(400, "deviceId required")
        val secret = IvsStandIn.secretOf(deviceId) ?: return refuse(403, "device not registered")
        val ts = call.query("ts") ?: return refuse(400, "ts required")
        if (call.query("sign") != app.audio.D_2.i(secret + ts)) return refuse(401, "sign mismatch")
        return MockResponse().withWebSocketUpgrade(Session(Turn(deviceId).also { turns.add(it) }))
    }

    internal fun tts(call: StandInServer.Call): MockResponse {
        val bytes = audio[call.segments.last()] ?: return refuse(404, "no such audio")
        return MockResponse().setHeader("Content-Type", "audio/wav").setBody(okio.Buffer().write(bytes))
    }

    private fun refuse(status: Int, message: String) = MockResponse().setResponseCode(status).setBody(message)

    private class Session(val turn: Turn) : okhttp3.WebSocketListener() {
        private val pcm = ByteArrayOutputStream()
        private var end: ScheduledFuture<*>? = null

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            val data = body?.getAsJsonObject("data")
            if (body?.get("type")?.asString != "start" || data?.get("format")?.asString != "pcm") {
                webSocket.send(rc(JsonObject().apply { addProperty("code", 40001); addProperty("msg", "start with format pcm required") }))
                webSocket.close(1000, null)
                return
            }
            turn.messages = data.getAsJsonArray("messages") ?: JsonArray()
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, bytes: okio.ByteString) {
            val size = synchronized(pcm) { pcm.write(bytes.toByteArray()); pcm.size() }
            webSocket.send(JsonObject().apply { addProperty("type", "mid_result"); addProperty("result", "$size bytes") }.toString())
            synchronized(this) {
                end?.cancel(false)
                end = timer.schedule({ finish(webSocket) }, 500, TimeUnit.MILLISECONDS)
            }
        }

        private fun finish(webSocket: okhttp3.WebSocket) {
            val heard = IvsStandIn.measure(synchronized(pcm) { pcm.toByteArray() })
            val reply = "reply to ${heard.split(", ")[1]} after ${turn.messages?.size() ?: 0} turns"
            val name = "${ids.incrementAndGet()}.wav"
            audio[name] = tone(reply.length * 80)
            val url = "https://ivs.chinamobiledevice.com:11443/app-ws/v2/tts/$name"
            turn.heard = heard
            turn.ttsUrl = url
            StandInServer.log("IVS chat ${turn.deviceId}: $heard")
            webSocket.send(JsonObject().apply { addProperty("type", "fin_result"); addProperty("result", heard) }.toString())
            val speak = JsonObject().apply {
                add("header", JsonObject().apply { addProperty("name", "Speak") })
                add("payload", JsonObject().apply { addProperty("content", reply); addProperty("url", url) })
            }
            webSocket.send(rc(JsonObject().apply {
                addProperty("code", 0)
                add("data", JsonArray().apply { add(speak) })
                addProperty("is_end", 1)
            }))
            webSocket.send(JsonObject().apply { addProperty("type", "dcs_decide"); addProperty("end", 1) }.toString())
        }

        private fun rc(data: JsonObject) = JsonObject().apply { addProperty("type", "inside_rc"); add("data", data) }.toString()
    }

    /** [ms] of a 16 kHz mono PCM16 WAV: a 440 Hz tone. */
    private fun tone(ms: Int): ByteArray {
        val samples = ms * 16
        val out = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) out.putShort((kotlin.math.sin(2 * Math.PI * 440 * i / 16000.0) * 6000).toInt().toShort())
        return out.array()
    }
}
