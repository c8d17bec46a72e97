/*
 * Requests a summary of a meeting transcript from the device API and turns the outcome into an
 * AsrResult. It needs a device session, drops blank parts and formats the rest one per line. It
 * signs the request from the session secret and a millisecond timestamp, then posts a
 * non-streaming JSON body. A response counts as success when code or status is zero, or when
 * neither is present but data.content is non-blank; every other path, thrown exceptions included,
 * ends in an ErrResult with a message.
 */
package app.notes

import android.app.Application
import android.util.Log
import app.audio.D_2
import app.meeting.TranscriptFormatter
import app.meeting.TranscriptPart
import app.speech2.ensureDeviceSession
import app.meeting.AsrResult
import app.meeting.ErrResult
import app.meeting.MeetingRepository
import app.meeting.OkResult
import com.google.gson.JsonObject
import com.pd.earbuds2.ivs.IvsConfig
import com.pd.earbuds2.ivs.IvsRv001Compat
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class SummarizeMeetingCoroutine(
    private val application: Application,
    private val parts: List<TranscriptPart>,
) {
    suspend fun run(): AsrResult {
        // Without a session no request is made, and the error text comes from a string resource.
        val session = ensureDeviceSession(application, null)
            ?: return ErrResult(application.getString(2131755039))
        val cleanParts = parts.filter { !it.content.isBlank() }
        if (cleanParts.isEmpty()) {
            return ErrResult("转录为空")
        }

        val ts = System.currentTimeMillis()
        // The same ts value is sent in the ts header, so the signature and the header come from
        // this one clock reading.
        val sign = D_2.i(session.deviceSecret + ts)
        val credentials = IvsConfig.credentialsForSession(session)
        val sourceText = cleanParts.joinToString("\n") { TranscriptFormatter.INSTANCE(it) as String }
        val body = MeetingRepository.gson.toJson(
            JsonObject().apply {
                addProperty("content", sourceText)
                addProperty("stream", false)
            },
        )
        val request = Request.Builder().apply {
            url("https://device-api.example:11443/device-api/ai/v1/note-summary")
            header("sign", sign)
            header("deviceNo", IvsRv001Compat.apiDeviceNo(session))
            header("deviceId", session.deviceId)
            header("productId", credentials.productId)
            header("productKey", credentials.productKey)
            header("ts", ts.toString())
            post(body.toRequestBody(MeetingRepository.jsonMediaType))
        }.build()

        return try {
            MeetingRepository.client.newCall(request).execute().use { response ->
                val raw = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    // On a non-2xx status the body read above is discarded, and only the HTTP code
                    // goes into the message.
                    return ErrResult("摘要失败(${response.code})")
                }
                val json = runCatching {
                    MeetingRepository.gson.fromJson(raw, JsonObject::class.java)
                }.getOrNull() ?: return ErrResult("摘要响应无效")

                val code = MeetingRepository.intField(json, "code")
                val status = MeetingRepository.intField(json, "status")
                val msg = json.get("msg")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                val content = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                    ?.get("content")
                    ?.asString
                    .orEmpty()
                    .trim()

                // Example: code 1 with status 0 passes because either zero suffices. A body with
                // only data.content "x" and no code or status also passes.
                if (code == 0 || status == 0 || (code == null && status == null && !content.isBlank())) {
                    if (content.isBlank()) {
                        ErrResult("摘要结果为空")
                    } else {
                        OkResult(content)
                    }
                } else {
                    // The message falls back from msg to code, then status, then -1 for the number
                    // shown.
                    ErrResult(msg.ifBlank { "摘要失败(${code ?: status ?: -1})" })
                }
            }
        } catch (e: Exception) {
            Log.e("MeetingSummary", "summarize error", e)
            ErrResult(e.message ?: e.javaClass.simpleName)
        }
    }
}
