/*
 * Drives one realtime voice session. Recorder creation runs concurrently with opening the
 * WebSocket, then a blocking read loop hands each microphone frame to tap listeners, to the
 * session and to a local loudness check. Frames read before the session is ready queue in its
 * preroll list under the session lock; after that, each frame goes to the session executor. The
 * loop runs while the coroutine is active, owner.audio.recording is set and the session stays
 * started, so clearing either flag ends it after the current read.
 */
package app.voicechat

import android.media.AudioRecord
import android.util.Log
import app.velsavan.AudioRoute
import app.velsavan.BluetoothVoiceCapture
import app.duplex.AppConfig
import app.duplex.DuplexAudioPlayer
import app.duplex.DuplexSession
import app.duplex.SessionSocketListener
import widget.DuplexActionHandler
import app.ui.TaskDispatcher
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import okhttp3.Request
import java.util.concurrent.RejectedExecutionException

/** 双工流循环：异步创建 AudioRecord，同时建立 WebSocket 会话，逐帧读取录音数据并发送（未就绪时缓存为预录帧），检测到用户说话时发送取消信号打断 AI */
internal class DuplexStreamLoop(
    private val owner: VoiceChatSession,
    private val sessionKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Started first so recorder setup overlaps the session setup below. Any failure is
        // rethrown at await.
        val audioRecordDeferred = coroutineScope.async(block = AudioRecordCreator(owner))
        val bluetoothName = BluetoothVoiceCapture.resolveDeviceName(null)
        // A first guess from the device name. It is replaced once the recorder reports its actual
        // route.
        val bluetoothRef = BooleanRef().apply { element = bluetoothName != null }
        val audioPlayer = DuplexAudioPlayer(owner.app)
        // A mutable holder shared by reference with DuplexActionHandler, starting at 24000.
        val sampleRateRef = IntRef().apply { element = 24000 }
        val voice = owner.voiceProvider()
        val rawInstructions = owner.instructionsProvider()
        val tools = owner.toolsProvider()
        val agentPrompt = owner.agentPromptProvider()
        // The agent prompt is appended only when tools exist and the prompt is non-blank. Example:
        // "Be brief  " becomes "Be brief\n\n" plus the prompt. If the raw text already ends in a
        // newline, trimEnd drops it and the newline check is skipped, so a single newline
        // separates the two.
        val resolvedInstructions = if (tools.isNotEmpty() && !agentPrompt.isBlank()) {
            buildString {
                append(rawInstructions.trimEnd())
                if (!rawInstructions.endsWith('\n')) {
                    append('\n')
                }
                append('\n')
                append(agentPrompt)
            }
        } else {
            rawInstructions
        }
        val lockedSession = owner.sessionKeyProvider()
        val interruptEnabled = owner.interruptProvider()
        Log.d("LingceVoice", "duplex start with voice=$voice agent=$lockedSession interrupt=$interruptEnabled tools=${tools.size}")
        val appSettings = AppConfig.settings
        val duplexSession = DuplexSession(sessionKey, appSettings.doubaoDuplexModel, voice, resolvedInstructions, tools)
        owner.activeCall = duplexSession
        owner.activeConnection = audioPlayer
        audioPlayer.armed = false
        // Starts the writer only if the player already holds buffered audio and is neither
        // stopping nor playing.
        if (!audioPlayer.stopRequested && !audioPlayer.playing && audioPlayer.bufferedCount.get() > 0) {
            audioPlayer.playing = true
            audioPlayer.ensureWriter(audioPlayer.generation.get())
        }
        val workerLoop = DuplexActionHandler(owner, sampleRateRef, audioPlayer, bluetoothName, bluetoothRef, duplexSession)
        // compareAndSet opens the socket at most once per session object. Every per-connection
        // flag and the preroll list are reset before connecting, so SessionSocketListener starts
        // from a clean state.
        if (duplexSession.started.compareAndSet(false, true)) {
            duplexSession.listener = workerLoop
            duplexSession.logBuffer.setLength(0)
            duplexSession.interruptSent = false
            duplexSession.connected = false
            duplexSession.ready = false
            duplexSession.stopped = false
            duplexSession.commitSent.set(false)
            synchronized(duplexSession.lock) {
                duplexSession.prerollFrames.clear()
            }
            val request = Request.Builder().url("wss://openspeech.bytedance.com/api/v3/duplex/realtime/dialogue").header("X-Api-Key", duplexSession.apiKey).build()
            val webSocket = duplexSession.client.newWebSocket(request, SessionSocketListener(duplexSession, 0))
            duplexSession.webSocket = webSocket
        }
        // Suspends until the recorder exists. An exception thrown by AudioRecordCreator surfaces
        // here.
        val prepared = audioRecordDeferred.await()
        val audioRecord = prepared.first
        val captureConfig = prepared.second
        // Replaces the name-based guess with the route the capture config actually uses.
        bluetoothRef.element = captureConfig.route == AudioRoute.BLUETOOTH_SCO
        owner.audio.record = audioRecord
        owner.audio.recording = true
        audioRecord.startRecording()
        VoiceChatSession.post(owner, SessionActions(owner, 6))
        // Each read fills up to 640 bytes, which is 320 16-bit samples.
        val audioBuffer = ByteArray(640)
        var recentSpeechSum = 0.0
        var recentSpeechCount = 0
        var lastSpeechTimeMs = 0L
        while (coroutineScope.isActive && owner.audio.recording && duplexSession.started.get()) {
            val dataLength = audioRecord.read(audioBuffer, 0, audioBuffer.size)
            // A dead or invalid recorder fails the call while it is still recording, and ends the
            // loop after a stop. Other zero or negative reads are skipped.
            if (dataLength == AudioRecord.ERROR_DEAD_OBJECT || dataLength == AudioRecord.ERROR_INVALID_OPERATION) {
                if (owner.audio.recording && duplexSession.started.get()) throw IllegalStateException("AudioRecord read failed: $dataLength")
                break
            }
            if (dataLength <= 0) continue
            // A short read is copied to its exact length. A full read reuses the buffer, which the
            // next read overwrites.
            val currentBuffer = if (dataLength == audioBuffer.size) audioBuffer else audioBuffer.copyOf(dataLength)
            owner.buffer?.let { tap ->
                if (tap.listeners.size > 0) {
                    // Each listener gets the same copy. runCatching swallows a throwing listener
                    // so it cannot stop capture.
                    val frame = currentBuffer.copyOf()
                    val listeners = tap.listeners
                    if (listeners.isNotEmpty()) {
                        for (listener in listeners) {
                            runCatching { listener.onAudioFrame(frame) }
                        }
                    }
                }
            }
            // Frames are sent while unmuted, and also while muted if interrupt is enabled.
            if (!owner.muted || owner.interruptProvider()) {
                if (duplexSession.started.get() && currentBuffer.isNotEmpty()) {
                    // Copied because audioBuffer is overwritten by the next read while the send
                    // may still be queued on the executor.
                    val speechSnapshot = currentBuffer.copyOf()
                    // 会话未就绪时先缓存为预录帧，最多保留 150 帧
                    val buffered = synchronized(duplexSession.lock) {
                        if (!duplexSession.ready) {
                            duplexSession.prerollFrames.add(speechSnapshot)
                            // Drops the oldest frames first, keeping the newest 150.
                            while (duplexSession.prerollFrames.size > 150) {
                                duplexSession.prerollFrames.removeFirst()
                            }
                            true
                        } else {
                            false
                        }
                    }
                    if (!buffered) {
                        val sendTask: () -> Any? = TaskDispatcher(11, duplexSession, speechSnapshot)
                        try {
                            // Sending off the read loop keeps a slow socket from stalling capture.
                            duplexSession.executor.execute { sendTask() }
                        } catch (e: RejectedExecutionException) {
                            // 执行器已关闭时丢弃该帧
                        }
                    }
                }
            }
            // Client-side speech detection for interrupt
            if (owner.interruptProvider() && owner.muted) {
                // Decodes little-endian signed 16-bit samples. Example: the bytes 0x00, 0x80 give
                // 32768, which becomes -32768 and normalizes to -1.0.
                val sampleCount = currentBuffer.size / 2
                var frameDb: Double
                if (currentBuffer.size >= 2) {
                    var sumSq = 0.0
                    var idx = 0
                    while (idx + 1 < currentBuffer.size) {
                        val low = currentBuffer[idx].toInt() and 255
                        val high = currentBuffer[idx + 1].toInt() shl 8
                        var sample = low or high
                        if (sample > 32767) sample -= 65536
                        val normalized = sample / 32768.0
                        sumSq += normalized * normalized
                        idx += 2
                    }
                    // Gives the level in dBFS. The 1e-9 offset keeps log10 finite on digital
                    // silence, where the result is -180.
                    val rms = Math.sqrt(sumSq / sampleCount)
                    frameDb = 20.0 * Math.log10(rms + 1e-9)
                } else {
                    frameDb = -90.0
                }
                recentSpeechSum += frameDb
                recentSpeechCount++
                if (recentSpeechCount >= speechThreshold) {
                    val avgDb = recentSpeechSum / recentSpeechCount
                    if (avgDb > interruptThresholdDb) {
                        val now = System.currentTimeMillis()
                        if (now - lastSpeechTimeMs > speechCooldownMs) {
                            lastSpeechTimeMs = now
                            Log.d("LingceVoice", "client interrupt triggered (avgDb=$avgDb)")
                            // response.cancel asks the server to stop its reply. Local playback is
                            // stopped either way.
                            if (duplexSession.started.get()) {
                                val cancelEvent = JsonObject()
                                cancelEvent.addProperty("type", "response.cancel")
                                duplexSession.send(cancelEvent.toString())
                            }
                            audioPlayer.stop()
                        }
                    }
                    recentSpeechSum = 0.0
                    recentSpeechCount = 0
                }
            }
        }
    }

    /**
     * These are the frames per averaging window, the minimum gap in milliseconds between client
     * interrupts, and the mean dB level that counts as speech.
     */
    private val speechThreshold = 2
    private val speechCooldownMs = 500L
    private val interruptThresholdDb = -35.0
}
