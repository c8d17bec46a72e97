/*
 * Keeps one process-wide meeting recording and publishes its progress as a Snapshot StateFlow.
 * startRecording claims the slot under lock, starts the recorder, then marks it recording, writes
 * the sidecar JSON and publishes RECORDING. finishRecording tears down the recorder thread,
 * AudioRecord, WAV header and Bluetooth capture, then either holds the outcome as pendingSubmit or
 * pendingFail or clears the state. A held outcome blocks new starts until stopIfActive or
 * takeSnapshot hands it out once and clears it. Recorder callbacks feed progress and the duration
 * limit into the same flow.
 */
package app.minutes

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.velsavan.BluetoothVoiceCapture
import app.velsavan.MeetingRecorder
import app.velsavan.RecordingCallback
import app.device.BtDeviceTask
import app.duplex.NamedThreadFactory
import app.voicechat.VoiceAudioFocus
import com.pd.earbuds2.bluetooth.BluetoothActionTask
import com.pd.earbuds2.ui.minutes.MeetingRecordingService
import com.pd.earbuds2.ui.voice.VoiceChatForegroundService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

/**
 * 会议录音全局引擎（应用级单例）。
 *
 * - 持有 [MeetingRecorder] 录制核心
 * - 管理录音生命周期：开始 → 停止 → 重置
 * - 通过 StateFlow 发射录音状态变化
 */
object MeetingRecordingEngine : RecordingCallback {

    /** The recorder; the meetings list page pauses and resumes it (app.ui.TaskDispatcher 22). */
    val recorder = MeetingRecorder()
    /**
     * Single-thread executor, so tasks queued by onRecordingStopped and onDurationLimitReached run
     * one at a time in submission order, on its own thread rather than the recorder callback's.
     */
    private val executor = Executors.newSingleThreadExecutor(NamedThreadFactory(2))
    /**
     * Guards the isStarting/isRecording flags and the state changes in startRecording, reset and
     * stopIfActive.
     */
    @JvmField val lock = Any()

    /**
     * An empty Snapshot is both the starting value and what reset, takeSnapshot and an unheld stop
     * write back.
     */
    private val stateFlow = MutableStateFlow(Snapshot())
    val stateHolder = stateFlow.asStateFlow()
    /** The state as the pause/resume (app.ui.TaskDispatcher 22) writes it. */
    val state: MutableStateFlow<Snapshot> get() = stateFlow

    /** 录音使用的应用上下文 */
    @Volatile private var appContext: Context? = null

    /**
     * Volatile so onProgress and the sync code can read it without the lock; only this object
     * writes it.
     */
    @Volatile var isRecording = false
        private set
    /**
     * True from claiming a start until the recorder has started or failed, so a second
     * startRecording in that window returns false.
     */
    @Volatile var isStarting = false
        private set
    /** Whether a recording runs, as the pause/resume reads it. */
    val isRecordingStarted: Boolean get() = isRecording

    /**
     * Runs on first use of the object, so the recorder's callbacks reach this engine from the
     * start.
     */
    init {
        recorder.listener = this
    }

    // ── 公开 API ──

    /**
     * 委托 [MeetingRecorder.start] 启动录音。
     * @param application 用于启动前台服务
     * @param recordId 录音记录 ID
     * @param wavFile 目标 WAV 文件
     * @param createTime 录音创建时间戳
     * @return true 表示录音启动成功
     */
    suspend fun startRecording(application: Application, recordId: String, wavFile: File, createTime: Long): Boolean {
        // Check and claim happen in one locked block, so two concurrent callers cannot both pass.
        synchronized(lock) {
            if (isRecording || isStarting) return false
            // A held stop outcome must first be taken through takeSnapshot or stopIfActive; until
            // then no new recording can start.
            if (stateFlow.value.pendingSubmit || stateFlow.value.pendingFail) return false
            isStarting = true
            appContext = application.applicationContext
        }
        // 语音服务不处于模式 2/3 时启动录音前台服务
        val appContext = application.applicationContext
        // The recording service is started only when currentMode is neither 2 nor 3.
        if (VoiceChatForegroundService.currentMode != 2
            && VoiceChatForegroundService.currentMode != 3) {
            val serviceIntent = Intent(appContext, MeetingRecordingService::class.java)
            // A failed service start is only logged; the recording still goes ahead.
            try {
                // From API 26 a background start needs startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    appContext.startForegroundService(serviceIntent)
                } else {
                    appContext.startService(serviceIntent)
                }
            } catch (e: Exception) {
                Log.e("MeetingRecService", "startForegroundService failed", e)
            }
        }
        // recorder.start runs outside the lock; isStarting keeps other callers out meanwhile.
        val ok = try {
            recorder.start(appContext, wavFile)
        } catch (e: CancellationException) {
            reset(appContext)
            throw e
        } catch (e: Exception) {
            Log.e("MeetingRecordingEngine", "start failed", e)
            false
        }
        // Both a false return and an exception end here, and reset leaves the engine ready for
        // another start.
        if (!ok) { reset(appContext); return false }
        // Flags, sidecar and state change together under the lock, so stopIfActive sees either the
        // starting state or the full recording state.
        synchronized(lock) {
            isStarting = false
            isRecording = true
            // 写入 sidecar 文件记录录音 ID 与创建时间
            MeetingRecordingEngine.writeSidecarFile(appContext, recordId, createTime)
            stateFlow.value = Snapshot(
                recordId = recordId,
                phase = RecordingPhase.RECORDING,
                wavFile = wavFile,
                createTime = createTime
            )
        }
        return true
    }

    /** 重置录音状态并停止录音服务 */
    fun reset(context: Context) {
        synchronized(lock) {
            isStarting = false
            isRecording = false
            recorder.stop()
            // 清理 sidecar 文件（如果存在）
            try { File(context.filesDir, "meeting_recording_live.json").delete() } catch (e: Throwable) {}
            stateFlow.value = Snapshot()
        }
        // 停止录音服务
        context.stopService(Intent(context, MeetingRecordingService::class.java))
        VoiceAudioFocus.stopVoiceChat(context)
    }

    /**
     * 停止录音：等待录音线程结束、写入 WAV 头并释放资源，返回停止结果。
     * stopAfterWrite=true 表示录音被中断；lifecycleMute=true 时保留停止后的状态，否则重置状态。
     */
    fun finishRecording(error: String?, stopAfterWrite: Boolean, lifecycleMute: Boolean): StopResult {
        // Read before anything is cleared, so the result carries this recording's recordId,
        // wavFile and limitReached.
        val s = stateFlow.value
        val audioRecord = recorder.recorder
        val ctx = recorder.appContext
        // Cleared before the join below, which waits at most 5 seconds.
        recorder.isRecording = false

        val thread = recorder.recordingThread
        // Skips the join when called on the recording thread itself, since joining its own thread
        // would block for the full timeout.
        if (thread != null && thread !== Thread.currentThread()) {
            try { thread.join(5000) } catch (e: InterruptedException) {}
        }
        recorder.recordingThread = null

        // Stop and release each have their own try, so a failing stop still lets release run.
        if (audioRecord != null) {
            try { audioRecord.stop() } catch (e: Exception) {}
            try { audioRecord.release() } catch (e: Exception) {}
        }
        recorder.recorder = null

        val bytesWritten: Long
        // Byte count, header rewrite and close happen under the recorder's lock as one step.
        synchronized(recorder.lock) {
            bytesWritten = recorder.bytesWritten
            recorder.rewriteWavHeader(bytesWritten)
            try { recorder.wavFile?.close() } catch (e: Exception) {}
            recorder.wavFile = null
        }
        // 释放 BT profile
        if (ctx != null) {
            BluetoothVoiceCapture.release(ctx)
        }
        recorder.appContext = null
        // 按 32 字节/毫秒换算录音时长
        recorder.durationMs = bytesWritten / 32
        // 11200 bytes is 350 ms at the rate above.
        val hasValidData = bytesWritten >= 11200
        isRecording = false
        isStarting = false
        // Set by startRecording; when it is null the sidecar delete, service stop and voice-chat
        // stop are skipped.
        val ctxForReset = appContext
        if (ctxForReset != null) {
            try {
                val sidecarFile = File(ctxForReset.filesDir, "meeting_recording_live.json")
                sidecarFile.delete()
            } catch (e: Throwable) {}
            ctxForReset.stopService(
                Intent(ctxForReset, MeetingRecordingService::class.java)
            )
            VoiceAudioFocus.stopVoiceChat(ctxForReset)
        }

        val dur = recorder.durationMs
        // stopAfterWrite true gives isAbnormal false and the given error or "录音中断"; otherwise at
        // least 11200 bytes gives isAbnormal true with no error, and fewer gives false with
        // "录音过短或失败".
        val isAbnormal = !stopAfterWrite && hasValidData
        val effectiveError = when {
            stopAfterWrite -> error ?: "录音中断"
            !hasValidData -> "录音过短或失败"
            else -> null
        }

        val snap = StopResult(
            isAbnormal,
            dur,
            s.wavFile,
            s.recordId,
            effectiveError,
            s.limitReached
        )

        // Holds the outcome with exactly one of pendingSubmit and pendingFail set, which blocks
        // startRecording until it is taken.
        if (lifecycleMute) {
            stateFlow.value = Snapshot(
                recordId = s.recordId,
                phase = RecordingPhase.IDLE,
                durationMs = dur,
                wavFile = s.wavFile,
                createTime = s.createTime,
                error = effectiveError,
                limitReached = s.limitReached,
                pendingSubmit = isAbnormal,
                pendingFail = !isAbnormal
            )
        } else {
            stateFlow.value = Snapshot()
        }
        return snap
    }

    /** 有待处理结果时取出结果，正在录音时停止录音，否则返回空结果 */
    fun stopIfActive(): StopResult {
        // The whole decision runs under the lock; the recording branch passes lifecycleMute false,
        // so state is cleared at once rather than held.
        synchronized(lock) {
            val s = stateFlow.value
            if (s.pendingSubmit || s.pendingFail) return takeSnapshot()
            if (isRecording) {
                return finishRecording(null, false, lifecycleMute = false)
            }
            // Nothing held and nothing recording: an empty result with zero duration.
            return StopResult(
                false,
                0L,
                null,
                null,
                null,
                false
            )
        }
    }

    /** 以当前状态生成停止结果并重置状态 */
    fun takeSnapshot(): StopResult {
        // The first result field takes pendingSubmit, so a held pendingFail comes out as false
        // with its error; stopIfActive calls this under the lock.
        val s = stateFlow.value
        val snap = StopResult(
            s.pendingSubmit,
            s.durationMs,
            s.wavFile,
            s.recordId,
            s.error,
            s.limitReached
        )
        stateFlow.value = Snapshot()
        return snap
    }

    // ── RecordingCallback 实现 ──

    override fun onRecordingStopped(error: String?) {
        executor.execute(BtDeviceTask(error, 3))
    }

    /** 在调用线程直接更新 StateFlow */
    override fun onProgress(elapsed: Long) {
        // Progress is dropped when not recording, so a late callback cannot overwrite a cleared or
        // held state; update applies the change atomically.
        stateFlow.update { if (isRecording) it.copy(durationMs = elapsed) else it }
    }

    /**
     * Sets limitReached, which finishRecording later copies into the StopResult and held Snapshot.
     */
    override fun onDurationLimitReached() {
        stateFlow.update {
            it.copy(durationMs = recorder.durationMs, limitReached = true)
        }
        executor.execute(BluetoothActionTask(3))
    }

    /** 将录音 ID 与创建时间写入 sidecar JSON 文件 */
    fun writeSidecarFile(context: Context, recordId: String, createTime: Long) {
        // Failures are only logged; reset and finishRecording delete the same
        // meeting_recording_live.json file.
        try {
            val file = File(context.filesDir, "meeting_recording_live.json")
            val json = JSONObject()
                .put("id", recordId)
                .put("createTime", createTime)
            file.writeText(json.toString())
        } catch (e: Throwable) {
            Log.w("MeetingRecordingEngine", "write sidecar failed", e)
        }
    }
}
