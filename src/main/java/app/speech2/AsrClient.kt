/*
 * Sends PCM audio and the earlier chat turns to a speech server over a WebSocket, and returns the
 * reply as a Result of VoiceChatOutcome. connect moves to the IO dispatcher and hands its inputs
 * to a new SessionConnector. SessionConnector builds the signed URL and waits through
 * ResponseAwaiter, which uses this instance's httpClient and defaultUrl. The static helpers build
 * the opening "start" frame from the chat turns and pass on only http or https URLs.
 */
package app.speech2

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pd.earbuds2.ivs.IvsPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 将音频 PCM 通过 WebSocket 上传到服务器 AI，收后返回语义/TTS 等结果。
 * 连接、结束逻辑由 SessionConnector / ResponseAwaiter 委托。
 */
class AsrClient(
    val defaultUrl: String,
) {
    /**
     * A read timeout of 0 turns the read timeout off, so a socket that sits waiting for server
     * frames is not cut. Pings every 20 s keep it alive.
     */
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .pingInterval(20, TimeUnit.SECONDS)
        .build()
    @JvmField val gson = Gson()

    /**
     * This does not throw on timeout. SessionConnector turns a timeout into Result.failure.
     */
    @JvmName("connect") suspend fun connect(
        session: IvsPreferences.StoredSession,
        audio: ByteArray,
        messages: List<VoiceChatTurn>
    ): Result<VoiceChatOutcome> = withContext(Dispatchers.IO) {
        // A new SessionConnector is made for each call, so every request gets its own nonce and
        // timestamp.
        SessionConnector(audio, messages, session, this@AsrClient).connect()
    }

    companion object {
        /**
         * Returns {"type":"start","data":{...}}. Each turn becomes a role/content object in list
         * order, and an empty list gives an empty "messages" array. dialogRequestId is copied
         * unchanged.
         */
        @JvmStatic fun buildStartMessage(
            client: AsrClient,
            messages: List<VoiceChatTurn>,
            dialogRequestId: String,
        ): JsonObject {
            val msgs = JsonArray()
            for (m in messages) {
                msgs.add(JsonObject().apply {
                    addProperty("role", m.role)
                    addProperty("content", m.content)
                })
            }
            val data = JsonObject().apply {
                addProperty("format", "pcm")
                addProperty("sample", 16000)
                addProperty("support_dcs", 2)
                addProperty("chunk_size", 5120)
                addProperty("support_tts", true)
                addProperty("support_part_tts", true)
                addProperty("access_rc", true)
                addProperty("support_text2dcs", true)
                addProperty("need_stoplisten", true)
                addProperty("need_dialogue_finish", true)
                addProperty("result_trans2directive", false)
                addProperty("rc_version", "5")
                add("messages", msgs)
                addProperty("user_agent", "OraLing/Android")
                addProperty("dialog_request_id", dialogRequestId)
            }
            return JsonObject().apply {
                addProperty("type", "start")
                add("data", data)
            }
        }

        @JvmStatic fun notifyUrl(json: JsonObject?, onUrl: (String) -> Unit) {
            val u = json?.get("url")?.asString?.trim()
            if (!u.isNullOrEmpty() && (u.startsWith("http://") || u.startsWith("https://"))) onUrl(u)
        }
    }
}
