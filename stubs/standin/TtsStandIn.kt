// Stand-in for the TTS v3 SSE endpoint openspeech.bytedance.com/api/v3/tts/unidirectional/sse (part of StandInServer): synthesises audio for the text it is sent, its length following the text, and streams it back in SSE events.
package standin

import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import okhttp3.mockwebserver.MockResponse
import kotlin.math.sin

/**
 * POST {user{uid}, req_params{text, speaker, audio_params{format, sample_rate}}} with X-Api-Key = a
 * doubaoDuplexApiKey that app/vendor-config handed out and an X-Api-Resource-Id. The answer is
 * `data: {code, message, data}` events, each with a base64 chunk of the audio, then code 20000000.
 * No MP3 encoder is at hand here, so the audio is a 16-bit mono WAV at the asked sample rate:
 * [MS_PER_CHAR] ms of tone per character of the text, its pitch taken from the speaker's name.
 */
object TtsStandIn {
    const val MS_PER_CHAR = 120
    private const val CHUNK = 4096

    internal fun register(server: StandInServer) {
        server.route("openspeech.bytedance.com", "/api/v3/tts/unidirectional/sse") { call -> sse(call) }
    }

    private fun sse(call: StandInServer.Call): MockResponse {
        if (call.method != "POST") return StandInServer.notFound(call)
        val key = call.header("X-Api-Key").orEmpty()
        if (key.isBlank() || !AccountStandIn.duplexKeyKnown(key)) return MockResponse().setResponseCode(401).setBody("invalid api key")
        if (call.header("X-Api-Resource-Id").isNullOrBlank()) return events(listOf(event(45000000, "missing resource id", null)))
        val params = call.json().getAsJsonObject("req_params") ?: JsonObject()
        val text = params.get("text")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val speaker = params.get("speaker")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (text.isBlank()) return events(listOf(event(45000001, "empty text", null)))
        if (speaker.isBlank()) return events(listOf(event(45000001, "empty speaker", null)))
        val rate = params.getAsJsonObject("audio_params")?.get("sample_rate")?.asInt ?: 24000
        val audio = wav(text.length * MS_PER_CHAR, rate, 200 + Math.floorMod(speaker.hashCode(), 400))
        StandInServer.log("tts ${text.length} chars, speaker $speaker: ${audio.size} bytes")
        val chunks = (audio.indices step CHUNK).map { event(0, "", audio.copyOfRange(it, minOf(it + CHUNK, audio.size))) }
        return events(chunks + event(20000000, "OK", null))
    }

    private fun event(code: Int, message: String, audio: ByteArray?): String = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        addProperty("data", audio?.let { Base64.getEncoder().encodeToString(it) })
    }.toString()

    private fun events(data: List<String>) = MockResponse().setHeader("Content-Type", "text/event-stream")
        .setBody(data.joinToString("") { "event: message\ndata: $it\n\n" })

    /** [ms] of a 16-bit mono WAV at [rate] Hz: a [pitch] Hz tone. */
    private fun wav(ms: Int, rate: Int, pitch: Int): ByteArray {
        val samples = (ms.toLong() * rate / 1000).toInt()
        val out = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) out.putShort((sin(2 * Math.PI * pitch * i / rate) * 6000).toInt().toShort())
        return out.array()
    }
}
