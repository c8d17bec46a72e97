/*
 * Runs one press-to-talk voice turn. start launches an IO coroutine that records 16 kHz mono PCM
 * into the shared AudioCapture. submitRecording ends capture and drains those bytes. sendChat
 * uploads them with the prompt history through AsrClient, stores the exchange and plays any
 * returned TTS URLs. The stopped flag lets each start lead to at most one upload. UI changes go
 * out as reducers through the event sink.
 */
package app.voicechat

import android.app.Application
import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.util.Log
import app.velsavan.BluetoothVoiceCapture
import app.audio.AudioRouter.prepareForUrlPlayback
import app.duplex.AgentType
import app.flow.ConversationManager
import events.VoiceEventSink
import app.speech2.AsrClient
import app.speech2.ErrorMapper
import app.speech2.TtsUrlPlayer
import app.speech2.VoiceChatTurn
import app.speech2.ensureDeviceSession
import app.speech2.findMacForSession
import com.pd.earbuds2.R
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.AiFeatureAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Both providers are called again on every sendChat, so the agent and prompt in use when the
 * upload begins are the ones sent.
 */
class VoiceChatController(@JvmField internal val application: Application, internal val scope: CoroutineScope, private val chatState: ConversationManager, private val audioBuffer: AudioCapture, @JvmField internal val events: VoiceEventSink, private val agentIdProvider: () -> String, private val systemPromptProvider: () -> String) {
    /**
     * Reset in start and stop, and used by sendChat to play the reply URLs.
     */
    @JvmField internal val sessionManager = TtsUrlPlayer(application)
    /**
     * start clears this flag, and submitRecording and stop set it. The compareAndSet in
     * submitRecording lets only the first caller after a start go on to upload.
     */
    internal val stopped = AtomicBoolean(false)
    internal var recordJob: Job? = null
    internal var uploadJob: Job? = null

    /**
     * Any previous upload, playback and recording are stopped before stopped is cleared. The
     * listening state is emitted before capture is launched.
     */
    fun start() {
        uploadJob?.cancel()
        sessionManager.reset()
        recordJob?.cancel()
        stopped.set(false)
        events.emit(UiStateReducer.listeningOnStart)
        recordJob = scope.launch(Dispatchers.IO) { captureAudio(0L) }
    }

    /**
     * start passes 0. A positive delay waits before the capture route is acquired.
     */
    @JvmName("captureAudio") internal suspend fun captureAudio(startDelayMs: Long) {
        if (startDelayMs > 0L) {
            delay(startDelayMs)
        }
        try {
            val route = BluetoothVoiceCapture.acquireRoute(application)
            // A non-positive result is an AudioRecord error code (ERROR -1 or ERROR_BAD_VALUE -2)
            // for this format, so the route is released and the UI returns to idle.
            var bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            if (bufferSize <= 0) {
                BluetoothVoiceCapture.release(application)
                withContext(Dispatchers.Main) { events.emit(UiStateReducer.idleOnStop) }
                return
            }
            val record = BluetoothVoiceCapture.createScoRecord(application, route, 16000, bufferSize)
            // A recorder that cannot be created is handled like a bad buffer size.
            if (record == null) {
                BluetoothVoiceCapture.release(application)
                withContext(Dispatchers.Main) { events.emit(UiStateReducer.idleOnStop) }
                return
            }
            audioBuffer.record = record
            audioBuffer.recording = true
            // The buffer is cleared under its own lock, the same lock submitRecording takes when
            // draining it.
            synchronized(audioBuffer.buffer) {
                audioBuffer.buffer.reset()
            }
            record.startRecording()
            // 每次至少读取 1280 字节
            bufferSize = bufferSize.coerceAtLeast(1280)
            val chunk = ByteArray(bufferSize)
            // Ends either when the job is cancelled or when recording is cleared. A dead or
            // invalid recorder fails the capture while recording; other reads that return 0 or a
            // negative error code are skipped rather than ending capture.
            while (coroutineContext.isActive && audioBuffer.recording) {
                val read = record.read(chunk, 0, bufferSize)
                if ((read == AudioRecord.ERROR_DEAD_OBJECT || read == AudioRecord.ERROR_INVALID_OPERATION) && audioBuffer.recording) throw IllegalStateException("AudioRecord read failed: $read")
                if (read > 0) {
                    audioBuffer.appendAudio(read, chunk)
                }
            }
        } catch (ce: CancellationException) {
            // Cancelling recordJob is rethrown, not reported, so a normal stop shows no error.
            throw ce
        } catch (e: Exception) {
            // Any other failure, including the read failure thrown above, releases the route and
            // goes idle. A normal loop exit keeps the route, and sendChat releases it.
            Log.e("LingxiVoice", "record failed", e)
            BluetoothVoiceCapture.release(application)
            withContext(Dispatchers.Main) { events.emit(UiStateReducer.idleOnStop) }
        }
    }

    fun submitRecording() {
        // Clearing recording ends the capture loop at its next check, even before the cancellation
        // lands.
        audioBuffer.recording = false
        recordJob?.cancel()
        if (!stopped.compareAndSet(false, true)) return
        audioBuffer.recording = false

        // The copy and the reset happen under one lock, so no chunk can be appended between them
        // and lost.
        val audio = synchronized(audioBuffer.buffer) {
            audioBuffer.buffer.toByteArray().also { audioBuffer.buffer.reset() }
        }
        audioBuffer.clear()
        // Under 64 bytes (32 samples, about 2 ms) counts as no audio. stopped stays true, so
        // nothing is sent until the next start.
        if (audio.size < 64) {
            showError(application.getString(R.string.voicechat_error_no_audio))
            return
        }
        uploadJob?.cancel()
        uploadJob = scope.launch { sendChat(audio) }
    }

    @JvmName("sendChat") internal suspend fun sendChat(audio: ByteArray) {
        events.emit(UiStateReducer.thinking)
        try {
            BluetoothVoiceCapture.release(application)
            val route = application.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            try {
                route.mode = AudioManager.MODE_NORMAL
            } catch (e: Exception) {
            }
            // With no device session, the turn ends. If requireDevice returns false, the UI goes
            // idle with no message. Otherwise E1009 is logged and a device-required error is
            // shown.
            val deviceSession = ensureDeviceSession(application, null)
                ?: run {
                    if (!AiFeatureAccess.requireDevice(application)) {
                        events.emit(UiStateReducer.resetIdle)
                        return
                    }
                    Log.e("VoiceChatError", "chatError code=E1009 tech=current CMEI has no IVS session; refuse stale deviceId")
                    showError(application.getString(R.string.voicechat_error_device_required))
                    return
                }
            // This id is passed to both playback preparation and play. When it is non-blank,
            // playback first waits for the playback route.
            val cloudDeviceId = findMacForSession(deviceSession)
            prepareForUrlPlayback(application, cloudDeviceId)

            val agentId = agentIdProvider()
            // A blank or "default" agent gets no system turn. Otherwise the trimmed prompt comes
            // first, then the stored history reversed. For example, for agent "x" with history [A,
            // B], the list is [system, B, A].
            val currentPrompt = if (agentId.isBlank() || agentId == "default") {
                ""
            } else {
                systemPromptProvider().trim()
            }
            val promptHistory = buildList {
                if (currentPrompt.isNotEmpty()) {
                    add(VoiceChatTurn("system", currentPrompt))
                }
                addAll(chatState.promptHistory.reversed())
            }
            val keepHistory = application.getString(R.string.voicechat_keep_history)
            val client = AsrClient(keepHistory)
            val ai = client.connect(
                session = deviceSession,
                audio = audio,
                messages = promptHistory,
            ).getOrElse { error ->
                if (ErrorMapper.mapError(error, application).code == "E1009") {
                    AiFeatureAccess.notifyDeviceRequired(application)
                } else {
                    ApiUserError.notify("LingxiVoice", error, "chat")
                }
                events.emit(UiStateReducer.idleOnError)
                return
            }

            // Missing recognized text becomes "". Both texts are trimmed before being saved to
            // history and to the exchange list. The messages for this agent are then pushed into
            // the UI state.
            val userText = ai.recognizedText?.trim().orEmpty()
            val replyText = ai.replyText.trim()
            chatState.appendToHistory(userText, replyText)
            chatState.addExchange(userText, replyText, application.getString(R.string.voicechat_mode_label), agentId)
            val messages = chatState.listMessages(AgentType.LINGXI, agentId)
            events.emit { state -> state.copy(messages = messages) }

            // The URL list is preferred, then the single URL. With neither, the turn finishes
            // without playback.
            val ttsUrls = ai.ttsAudioUrls.ifEmpty { ai.ttsAudioUrl?.let { listOf(it) } ?: emptyList() }
            if (ttsUrls.isEmpty()) {
                events.emit(UiStateReducer.idleOnFinish)
                return
            }
            if (!cloudDeviceId.isNullOrBlank()) {
                withContext(Dispatchers.IO) {
                    BluetoothVoiceCapture.awaitPlaybackRoute()
                }
            }
            // Playback starts on the main thread. The two ControllerCallback instances are built
            // with indexes 0 and 1.
            withContext(Dispatchers.Main) {
                sessionManager.play(ttsUrls, cloudDeviceId, ControllerCallback(this@VoiceChatController, 0), ControllerCallback(this@VoiceChatController, 1))
            }
        } catch (ce: CancellationException) {
            // A cancelled upload (from a new submit, start or stop) is rethrown without an error
            // notice.
            throw ce
        } catch (e: Exception) {
            Log.e("LingxiVoice", "chat failed", e)
            ApiUserError.notify("LingxiVoice", e, "chat")
            events.emit(UiStateReducer.idleOnError)
        }
    }

    /**
     * Shows the message, then returns the UI to idle.
     */
    @JvmName("showError") internal fun showError(message: String) {
        ApiUserError.show(message)
        events.emit(UiStateReducer.idleOnStop)
    }

    /**
     * Setting stopped makes a later submitRecording return early. Unlike submitRecording, buffered
     * audio is not drained here.
     */
    fun stop() {
        audioBuffer.recording = false
        stopped.set(true)
        recordJob?.cancel()
        uploadJob?.cancel()
        sessionManager.reset()
    }
}
