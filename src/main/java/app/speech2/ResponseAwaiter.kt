/*
 * Opens one WebSocket and suspends the caller until a single Result is delivered. await creates
 * mutable holders for the recognized text, reply text, latest TTS URL, URL list, segments and the
 * text/audio done flags. It hands them all to SpeechWebSocketListener, and the companion functions
 * read and change those same holders. Once text is done, tryComplete finishes at once if audio is
 * done too; otherwise it schedules a task 300 ms later on the main looper. resumeOnce guards with
 * an atomic flag, so only the first outcome reaches the caller.
 */
package app.speech2

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import R3.p_2 as BooleanRef
import R3.t_2 as ObjectRef

/**
 * 建立 WebSocket 并挂起等待结果；各累积变量保存在对象引用中，供监听器与延时任务共享。
 */
internal class ResponseAwaiter(
    private val url: String,
    private val client: AsrClient,
    private val messages: List<VoiceChatTurn>,
    private val audio: ByteArray,
) {
    /**
     * If the coroutine is cancelled, for example by SessionConnector's 120 s timeout, the
     * invokeOnCancellation block removes any delayed task and cancels the socket.
     */
    suspend fun await(): Result<VoiceChatOutcome> {
        return suspendCoroutineUninterceptedOrReturn<Result<VoiceChatOutcome>> { uCont ->
        val cont = b4.g_2<Result<VoiceChatOutcome>>(1, uCont.intercepted()).apply { t() }
        // This flag is shared by the listener and the delayed task, so whichever path finishes
        // first wins.
        val resumed = AtomicBoolean(false)
        val ttsAudioUrl = ObjectRef<String>()
        val replyText = ObjectRef<String>()
        val recognizedText = ObjectRef<String>()
        val urls = ArrayList<String>()
        val segments = ArrayList<TtsSegment>()
        val textDone = BooleanRef()
        val audioDone = BooleanRef()
        // Delayed completion runs on the main thread. pendingTask keeps the runnable so it can be
        // removed later.
        val handler = Handler(Looper.getMainLooper())
        val pendingTask = ObjectRef<Runnable>()

        val request = Request.Builder().url(url).build()
        val listener = SpeechWebSocketListener(
            client, messages, audio, resumed, cont, pendingTask, handler,
            recognizedText, replyText, ttsAudioUrl, urls, segments, textDone, audioDone,
        )
        // newWebSocket returns at once. All further progress happens in listener callbacks, which
        // resume cont.
        val socket = client.httpClient.newWebSocket(request, listener)
        cont.invokeOnCancellation {
            cancelPending(pendingTask, handler)
            socket.cancel()
        }
        cont.s()
    }
    }

    companion object {
    @JvmStatic fun collectUrl(
        ttsAudioUrl: ObjectRef<String>,
        urls: ArrayList<String>,
        segments: ArrayList<TtsSegment>,
        u: String,
        text: String?,
    ) {
        val t = u.trim()
        if (t.isBlank() || (!t.startsWith("http://") && !t.startsWith("https://"))) return
        ttsAudioUrl.element = t
        if (t !in urls) urls.add(t)
        // Blank or null text becomes null, so it never fills a segment.
        val textVal = text?.trim().orEmpty().takeIf { it.isNotEmpty() }
        val idx = segments.indexOfFirst { it.url == t }
        if (idx >= 0) {
            if (textVal != null && segments[idx].text.isNullOrBlank()) segments[idx] = TtsSegment(t, textVal)
        } else {
            segments.add(TtsSegment(t, textVal))
        }
    }

    @JvmStatic fun tryComplete(
        textDone: BooleanRef,
        audioDone: BooleanRef,
        webSocket: x4.f_2,
        pendingTask: ObjectRef<Runnable>,
        handler: Handler,
        urls: ArrayList<String>,
        segments: ArrayList<TtsSegment>,
        replyText: ObjectRef<String>,
        client: AsrClient,
        recognizedText: ObjectRef<String>,
        ttsAudioUrl: ObjectRef<String>,
        resumed: AtomicBoolean,
        cont: b4.g_2<Result<VoiceChatOutcome>>,
    ) {
        // Does nothing until the text side has been marked done.
        if (!textDone.element) return
        if (audioDone.element) {
            cancelPending(pendingTask, handler)
            // Resumes before closing. Close errors are swallowed because the result has already
            // been delivered.
            resumeOnce(resumed, cont, pendingTask, handler, Result.success(buildResult(replyText, client, recognizedText, ttsAudioUrl, urls, segments)))
            try { webSocket.close(1000, "done") } catch (_: Exception) {}
        } else {
            // Replaces any earlier delayed task, so only one is ever pending. After 300 ms,
            // CloseAndNotifyTask receives the same holders.
            cancelPending(pendingTask, handler)
            val task = CloseAndNotifyTask(webSocket, urls, segments, replyText, client, recognizedText, ttsAudioUrl, resumed, cont, pendingTask, handler)
            pendingTask.element = task
            handler.postDelayed(task, 300)
        }
    }

    @JvmStatic fun buildResult(
        replyText: ObjectRef<String>,
        client: AsrClient,
        recognizedText: ObjectRef<String>,
        ttsAudioUrl: ObjectRef<String>,
        urls: ArrayList<String>,
        segments: ArrayList<TtsSegment>,
    ): VoiceChatOutcome {
        // A null or blank reply falls back to client.defaultUrl.
        val reply = replyText.element?.takeIf { it.isNotBlank() } ?: client.defaultUrl
        // toList copies the lists, so later listener updates do not change the returned outcome.
        return VoiceChatOutcome(reply, recognizedText.element, ttsAudioUrl.element, urls.toList(), segments.toList())
    }

    /**
     * Does nothing when no task is pending. Clearing element stops a later call from removing a
     * runnable that is already stale.
     */
    @JvmStatic fun cancelPending(pendingTask: ObjectRef<Runnable>, handler: Handler) {
        pendingTask.element?.let { handler.removeCallbacks(it) }
        pendingTask.element = null
    }

    /**
     * Only the first caller resumes. Later results, such as a failure arriving after a success,
     * are dropped.
     */
    @JvmStatic @JvmName("resumeOnce") fun resumeOnce(resumed: AtomicBoolean, cont: CancellableContinuation<Result<VoiceChatOutcome>>, pendingTask: ObjectRef<Runnable>, handler: Handler, result: Result<VoiceChatOutcome>) {
        if (resumed.compareAndSet(false, true)) {
            cancelPending(pendingTask, handler)
            cont.resume(result)
        }
    }
    }
}
