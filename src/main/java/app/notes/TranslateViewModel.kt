package app.notes

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.flow2.S_2
import app.velsavan.AsrResult
import app.velsavan.ErrorResult
import app.velsavan.SuccessResult
import app.velsavan.SessionHelper
import app.velsavan.LanguageCodes
import app.velsavan.TranslateResult
import app.velsavan.TranslateSocketListener
import app.velsavan.WavPcmRecorder
import app.speech2.ensureDeviceSession
import app.util.AudioPlayerHolder
import com.pd.earbuds2.R
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.ivs.IvsConfig
import com.pd.earbuds2.ivs.IvsPreferences
import com.pd.earbuds2.ivs.IvsRv001Compat
import com.pd.earbuds2.ivs.IvsWsConnectLog
import com.pd.earbuds2.membership.AiFeatureAccess
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.WebSocket

internal class TranslateViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField val translator = WavPcmRecorder()
    @JvmField val uiHandler = AudioPlayerHolder()
    private val recordingGate = e4.y_2(18)
    @JvmField var chunks = emptyList<ByteArray>()
    @JvmField val uiState = S_2(MutableStateFlow(TranslateUiState("zh", "en", false, false, "", "", null)))

    override fun onCleared() {
        translator.stop()
        uiHandler.stop()
    }

    /** 开始或停止录音。录音结束后自动触发翻译并播放合成音频。 */
    fun toggleRecording() {
        // While a translation is in flight, every tap is ignored, so neither a new recording nor a
        // second stop can start until translating goes back to false.
        if (uiState.value.translating) return
        if (uiState.value.recording) {
            // If recordingGate.L() returns false the tap is dropped; each path that gets past it
            // calls recordingGate.F() exactly once, here in the coroutine's finally.
            if (!recordingGate.L()) return
            val appCtx = getApplication<Application>()
            // The state flips to translating before the coroutine starts, so a quick second tap
            // already returns at the translating check.
            uiState.value = uiState.value.copy(recording = false, translating = true)
            viewModelScope.launch {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val pcm = withContext(Dispatchers.IO, StopAndWriteWavCoroutine(this@TranslateViewModel, null) as suspend CoroutineScope.() -> ByteArray?)
                    if (pcm == null) {
                        ApiUserError.show(appCtx.getString(R.string.asrt_record_failed))
                        uiState.value = uiState.value.copy(translating = false)
                        return@launch
                    }
                    // The language pair is read once here, so the request uses the codes selected
                    // at stop time even if the state changes during the call.
                    val current = uiState.value
                    // This block runs on IO because translateWithDeviceCredentials blocks its
                    // thread on a latch for up to the computed timeout.
                    when (val result = withContext(Dispatchers.IO) {
                        val session = ensureDeviceSession(appCtx, null)
                        if (session == null) {
                            ErrorResult(appCtx.getString(R.string.asrt_no_device_session))
                        } else {
                            Log.i(
                                "LingxiTranslate",
                                "translate request source=${current.sourceCode} target=${current.targetCode}"
                            )
                            translateWithDeviceCredentials(pcm, current.sourceCode, current.targetCode, session)
                        }
                    }) {
                        is SuccessResult -> {
                            // The chunks are kept in the field as well as played, replacing those
                            // from any earlier translation.
                            chunks = result.data.ttsMp3Chunks
                            uiState.value = uiState.value.copy(
                                translating = false,
                                recognized = result.data.text,
                                translated = result.data.translatedText,
                            )
                            // Playback starts only when the server returned audio; text-only
                            // results just update the state.
                            if (chunks.isNotEmpty()) {
                                uiHandler.play(appCtx, chunks)
                            }
                        }
                        is ErrorResult -> {
                            // Old audio is cleared on failure so the field never holds chunks from
                            // a previous translation.
                            chunks = emptyList()
                            ApiUserError.notify("LingxiTranslate", "translate", result.message)
                            uiState.value = uiState.value.copy(translating = false)
                        }
                    }
                } finally {
                    // Being in finally, this release also runs after the early return for a null
                    // recording and after any exception.
                    recordingGate.F()
                }
            }
            return
        }
        if (!recordingGate.L()) return
        val appCtx = getApplication<Application>()
        // When device access is refused no coroutine is launched, so the gate has to be released
        // here before returning.
        if (!AiFeatureAccess.requireDevice(appCtx)) {
            recordingGate.F()
            return
        }
        // Any playback from the previous result is stopped before the microphone is opened.
        uiHandler.stop()
        viewModelScope.launch {
            try {
                val ok = translator.start(appCtx)
                if (ok) {
                    // A successful start also clears the texts of the previous translation.
                    uiState.value = uiState.value.copy(
                        recording = true,
                        translating = false,
                        recognized = "",
                        translated = ""
                    )
                } else {
                    ApiUserError.show(appCtx.getString(R.string.asrt_cannot_open_mic))
                    uiState.value = uiState.value.copy()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled instead of showing
                // the microphone error.
                throw e
            } catch (e: Exception) {
                ApiUserError.show(appCtx.getString(R.string.asrt_cannot_open_mic))
                uiState.value = uiState.value.copy()
            } finally {
                recordingGate.F()
            }
        }
    }

}

/** 通过设备会话建立实时语音翻译 WebSocket，阻塞等待识别与翻译结果。 */
private fun translateWithDeviceCredentials(
    wavBytes: ByteArray,
    sourceLang: String,
    targetLang: String,
    session: IvsPreferences.StoredSession,
): AsrResult {
    var pcm = wavBytes
    // A WAV file is recognised only by its leading RIFF bytes and a size over 44; then exactly 44
    // header bytes are dropped, so a 44-byte RIFF file is sent unchanged.
    if (pcm.isEmpty()) {
        pcm = ByteArray(0)
    } else if (pcm.size > 44 && pcm[0].toInt().toChar() == 'R' && pcm[1].toInt().toChar() == 'I' &&
        pcm[2].toInt().toChar() == 'F' && pcm[3].toInt().toChar() == 'F'
    ) {
        // 去掉 44 字节的 WAV 头，只发送原始 PCM
        pcm = pcm.copyOfRange(44, pcm.size)
    }
    // Empty input fails without opening a socket.
    if (pcm.isEmpty()) {
        return ErrorResult("无效音频")
    }
    val srcCode = LanguageCodes.normalizeCode(sourceLang)
    val tgtCode = LanguageCodes.normalizeCode(targetLang)
    // A fresh sn is made for each request; it goes into the URL and is also handed to the
    // listener.
    val sn = UUID.randomUUID().toString()
    val ts = System.currentTimeMillis()
    // The sign is computed from deviceSecret with ts appended as text, and the same ts is sent as
    // a query parameter.
    val sign = app.audio.D_2.i(session.deviceSecret + ts)
    val credentials = IvsConfig.credentialsForSession(session)
    val url = HttpUrl.Builder()
        .scheme("https")
        .host("ivs.chinamobiledevice.com")
        .port(11443)
        .addPathSegment("app-ws")
        .addPathSegment("v1")
        .addPathSegment("realtime_speech_trans")
        .addQueryParameter("sn", sn)
        .addQueryParameter("sign", sign)
        .addQueryParameter("deviceNo", IvsRv001Compat.apiDeviceNo(session))
        .addQueryParameter("deviceId", session.deviceId)
        .addQueryParameter("ts", ts.toString())
        .addQueryParameter("productKey", credentials.productKey)
        .addQueryParameter("productId", credentials.productId)
        .build()
    val urlString = url.toString()
    IvsWsConnectLog.logConnect("VelsaVan", "app-ws/v1/realtime_speech_trans", urlString, session)
    // The listener gets this latch, and the calling thread waits on it below; the result is read
    // only after it opens or the wait times out.
    val latch = CountDownLatch(1)
    val sessionStarted = AtomicBoolean(false)
    val audioSent = AtomicBoolean(false)
    val socketClosed = AtomicBoolean(false)
    val sourceFinal = AtomicBoolean(false)
    val targetFinal = AtomicBoolean(false)
    // The main-looper handler goes to the listener together with timeoutTask and finishTask, and
    // is used in finally to cancel both.
    val handler = Handler(Looper.getMainLooper())
    val timeoutTask = Ref.ObjectRef<Runnable?>()
    val finishTask = Ref.ObjectRef<Runnable?>()
    val partialSource = Ref.ObjectRef<String>()
    partialSource.element = ""
    val partialTarget = Ref.ObjectRef<String>()
    partialTarget.element = ""
    val sourceSegments = ArrayList<String>()
    val targetSegments = ArrayList<String>()
    val audioChunks = ArrayList<ByteArray>()
    val errorMessage = Ref.ObjectRef<String?>()
    val lastMessage = Ref.ObjectRef<String?>()
    val socketRef = Ref.ObjectRef<WebSocket?>()
    // The listener receives mutable refs, flags and lists, and this function reads back the
    // segments, partial texts, audio and error that it fills in.
    val listener = TranslateSocketListener(
        socketRef, srcCode, tgtCode, pcm, sn, lastMessage, audioSent, partialSource, partialTarget,
        targetFinal, sourceSegments, targetSegments, sourceFinal, sessionStarted, errorMessage, latch,
        timeoutTask, handler, finishTask, socketClosed, audioChunks
    )
    // 按每 1280 字节 40ms 估算发送时长，再留 20 秒余量，最少 60 秒
    val length = pcm.size.toLong()
    val chunkSize = 1280L
    // For example, 2,560,000 bytes gives 2000 chunks times 40 ms plus 20000, so 100000 ms, while
    // 32,000 bytes gives 25 chunks, 21000 ms, raised to the 60000 ms floor.
    val timeoutMs = maxOf(60000L, (length + chunkSize - 1L) / chunkSize * 40L + 20000L)
    return try {
        val request = Request.Builder().url(urlString).build()
        // socketRef is filled only after newWebSocket returns.
        socketRef.element = SessionHelper.httpClient.newWebSocket(request, listener)
        // await blocks this thread up to timeoutMs and returns false when the time ran out before
        // the latch opened.
        val completed = latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        if (!completed) {
            socketRef.element?.cancel()
            ErrorResult("翻译超时")
        } else if (!errorMessage.element.isNullOrBlank()) {
            ErrorResult(errorMessage.element!!)
        } else {
            val joinedSource = sourceSegments.joinToString("")
            // Joined final segments are preferred; when they are blank the last partial text is
            // used, so segments "你好" and "世界" give "你好世界".
            val recognized = (if (joinedSource.isBlank()) partialSource.element else joinedSource).trim()
            val joinedTarget = targetSegments.joinToString("")
            val translated = (if (joinedTarget.isBlank()) partialTarget.element else joinedTarget).trim()
            // The result counts as a success if any one of recognized text, translated text or
            // audio is present; otherwise the last message, when non-blank, becomes the error.
            if (recognized.isBlank() && translated.isBlank() && audioChunks.isEmpty()) {
                ErrorResult(lastMessage.element?.takeIf { !it.isBlank() } ?: "翻译结果为空")
            } else {
                SuccessResult(TranslateResult(recognized, translated, srcCode, tgtCode, audioChunks.toList()))
            }
        }
    } catch (e: Exception) {
        Log.e("VelsaVan", "translate exception", e)
        // Exceptions become an ErrorResult with their message, or the class name when the message
        // is null.
        ErrorResult(e.message ?: e.javaClass.simpleName)
    } finally {
        // These cleanups run on every outcome, including the timeout and exception paths.
        SessionHelper.cancelTimeout(timeoutTask, handler)
        SessionHelper.cancelRunnable(finishTask, handler)
        // The socket is cancelled again here, so it is closed even after a successful result.
        socketRef.element?.cancel()
    }
}

/** The Java state's copy with Kotlin's named arguments (the fields left out are kept). */
private fun TranslateUiState.copy(
    recording: Boolean = this.recording,
    translating: Boolean = this.translating,
    recognized: String = this.recognized,
    translated: String = this.translated,
): TranslateUiState = TranslateUiState(sourceCode, targetCode, recording, translating, recognized, translated, error)
