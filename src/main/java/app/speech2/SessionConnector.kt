/*
 * Builds the signed WebSocket URL for one session, logs it, and waits up to 120 s for
 * ResponseAwaiter's result. Each call makes a fresh random nonce (sn) and a millisecond timestamp
 * (ts). sign is computed from deviceSecret with that same ts appended, so ts and sign in the query
 * must come from one value.
 */
package app.speech2

import com.pd.earbuds2.ivs.IvsPreferences
import com.pd.earbuds2.ivs.IvsRv001Compat
import com.pd.earbuds2.ivs.IvsWsConnectLog
import app.audio.D_2
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl
import java.util.UUID

/**
 * 拼连接 URL（含签名）、调用 ResponseAwaiter 执行 WS 等待；封装单次会话的连接与结束逻辑，供 AsrClient 委托使用。
 */
internal class SessionConnector(
    private val audio: ByteArray,
    private val messages: List<VoiceChatTurn>,
    private val session: IvsPreferences.StoredSession,
    private val client: AsrClient,
) {
    suspend fun connect(): Result<VoiceChatOutcome> {
        val nonce = UUID.randomUUID().toString()
        val ts = System.currentTimeMillis()
        // The input is deviceSecret followed by the decimal digits of ts, the same value sent as
        // the ts parameter.
        val sign = D_2.i(session.deviceSecret + ts)
        val base = HttpUrl.Builder()
            .scheme("https")
            .host("ivs.chinamobiledevice.com")
            .port(11443)
            .addPathSegment("app-ws")
            .addPathSegment("v2")
            .addPathSegment("asr")
            .addQueryParameter("deviceNo", IvsRv001Compat.apiDeviceNo(session))
            .addQueryParameter("deviceId", session.deviceId)
            .addQueryParameter("productId", session.productId)
            .addQueryParameter("productKey", session.productKey)
            .addQueryParameter("sign", sign)
            .addQueryParameter("sn", nonce)
            .addQueryParameter("ts", ts.toString())
            .build()
        // The same string is logged and used for the request.
        val urlStr = base.toString()

        IvsWsConnectLog.logConnect("VoiceChatWs", "app-ws/v2/asr", urlStr, session)

        // 空音频时改用 32000 字节的全零 PCM
        val pcm = if (audio.isEmpty()) ByteArray(16000 * 2 * 1) else audio
        // When 120000 ms pass, withTimeoutOrNull cancels await, which cancels the socket, and it
        // returns null.
        val outcome = withTimeoutOrNull(120_000L) {
            ResponseAwaiter(urlStr, client, messages, pcm).await()
        }
        // Mapping null to a failure keeps the Result contract instead of throwing to the caller.
        return outcome ?: Result.failure(IllegalStateException("E1008:语音全链路请求超时"))
    }
}
