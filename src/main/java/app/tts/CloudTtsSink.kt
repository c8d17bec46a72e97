/*
 * Turns text into speech through a streaming cloud TTS request. It waits briefly for playback to
 * end and posts a JSON request. It then splits the server-sent-event reply into events, decodes
 * base64 audio chunks from their data lines, saves the joined audio to the cache and plays the
 * saved file. Any failure along the request path is caught, and the method then logs a warning and
 * returns false instead of throwing.
 */
package app.tts

import android.app.Application
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import app.audio.CaptureSource
import app.ui.compose.MathUtils
import app.ui3.TtsAudioCache
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.regex.Pattern
import app.duplex.AppConfig
import app.duplex.TtsSseClient
import app.voicechat.VoiceChatSession
import kotlinx.coroutines.delay

class CloudTtsSink(
    private val context: Application,
    private val config: VoiceChatSession,
    private val isBusy: () -> Boolean,
) : TtsSink {

    /**
     * After 1500 ms, synthesis starts even if isBusy still reports true.
     */
    private val timeoutMs: Long = 1500L

    override suspend fun synthesize(text: String): Boolean {
        val deadline = SystemClock.elapsedRealtime() + timeoutMs
        // Give ongoing playback a short moment to finish before synthesizing.
        while (isBusy() && SystemClock.elapsedRealtime() < deadline) {
            // Polling every 100 ms means the wait ends at most about one poll after isBusy turns
            // false or the deadline passes.
            delay(100L)
        }

        // Every exception below, including the error calls for server codes and empty audio,
        // becomes a failed result that is handled after the block.
        val result = runCatching {
            var user = JsonObject()
            user.addProperty("uid", "oraling2_app")

            var body = JsonObject()
            body.addProperty("text", text)
            body.addProperty("speaker", config.voiceProvider())

            var audioParams = JsonObject()
            audioParams.addProperty("format", "mp3")
            audioParams.addProperty("sample_rate", 24000)

            // additions goes out as a JSON string nested inside req_params, not as a JSON object.
            var additionsContent = "{\"explicit_language\":\"zh\",\"disable_markdown_filter\":true}"
            body.add("audio_params", audioParams)
            body.addProperty("additions", additionsContent)

            var root = JsonObject()
            root.add("user", user)
            root.add("req_params", body)

            var headers = mapOf(
                "X-Api-Key" to AppConfig.settings.doubaoDuplexApiKey,
                "X-Api-Resource-Id" to AppConfig.settings.ttsVendor.name,
            )

            // The whole reply is decoded as a single UTF-8 string, so parsing starts only after
            // postSse returns.
            var rawResponse = TtsSseClient.postSse(root.toString(), headers)
            var responseString = rawResponse.toString(Charsets.UTF_8)

            var audioStream = ByteArrayOutputStream()

            // SSE events are separated by blank lines.
            var regex = Pattern.compile("\r?\n\r?\n")

            var matcher = regex.matcher(responseString)

            // A reply "A\n\nB" gives the blocks A and B, and a reply with no blank line is one
            // block. Text after the last separator is always added, even when empty, and the loop
            // skips it later.
            var blocks = if (!matcher.find()) {
                MathUtils.listOf(responseString.toString())
            } else {
                var parts = ArrayList<String>(10)
                var startIndex = 0
                do {
                    parts.add(responseString.subSequence(startIndex, matcher.start()).toString())
                    startIndex = matcher.end()
                } while (matcher.find())

                parts.add(responseString.subSequence(startIndex, responseString.length).toString())
                parts
            }

            for (block in blocks as List<String>) {
                var dataLine = block.lines()
                    .firstOrNull { it.startsWith("data:", false) }

                // Only the first data: line of each block is used. Blocks without one, with empty
                // data, or whose data is not a JSON object with a code are skipped.
                if (dataLine == null) continue

                var rawData = dataLine.removePrefix("data:").trim().toString()

                if (rawData.isEmpty()) continue

                var json = runCatching { JsonParser.parseString(rawData).asJsonObject }.getOrNull() ?: continue
                var codeElement = json.get("code") ?: continue
                var codeVal = codeElement.asInt

                // The end code breaks out before reading that block's data. Other positive codes
                // abort the call with the server message, and zero or negative codes go on to
                // audio extraction.
                when {
                    // 20000000 marks the end of the stream.
                    codeVal == 20000000 -> break
                    codeVal > 0 -> {
                        var msg = json.get("message")?.takeIf { !it.isJsonNull }?.asString
                        error("TTS V3 code=$codeVal msg=$msg")
                    }
                }

                var encodedAudio = json.get("data")?.takeIf { !it.isJsonNull }?.asString
                if (!encodedAudio.isNullOrEmpty()) {
                    // Flag 0 selects the default Base64 alphabet. A malformed chunk throws, which
                    // fails the whole call.
                    audioStream.write(Base64.decode(encodedAudio, 0))
                }
            }

            var audioBytes = audioStream.toByteArray()
            // When no audio arrives, the error carries the first 300 characters of the reply so
            // the warning log shows what came back.
            if (audioBytes.isEmpty()) {
                var snippet = responseString.take(300)
                error("TTS V3 未返回音频数据，响应：$snippet")
            }

            MathUtils.listOf(TtsAudioCache.saveTtsAudio(config.app, audioBytes))
        }

        var cachePaths = result.getOrNull()
        if (cachePaths != null) {
            var firstPath = cachePaths.firstOrNull()
            if (firstPath != null) {
                // The result is whatever CaptureSource.play reports for the first cached path.
                return CaptureSource.play(context) { firstPath as String }
            }
        }

        var textSnippet = text.take(30)
        // Only the first 30 characters of the text are logged. If the cache gave no path, no
        // exception exists and the warning is logged without a throwable.
        Log.w("CloudTtsSink", "tts synthesize failed, fallback. text=$textSnippet", result.exceptionOrNull())
        return false
    }
}
