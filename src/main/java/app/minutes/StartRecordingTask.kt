/*
 * Starts a meeting recording. It checks AI access for the minutes task, then starts
 * MeetingRecordingEngine with a fresh id and output file. On success it marks the view model as
 * RECORDING and appends a placeholder record. Every return path and every exception still releases
 * uploadLimiter in the finally block.
 */
package app.minutes

import android.util.Log
import app.voicechat.VoiceAudioFocus
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.AiAccessMode
import com.pd.earbuds2.membership.AiAccessResult
import com.pd.earbuds2.membership.AiFeatureAccess
import kotlinx.coroutines.flow.update
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * 开始录音任务（成员对象，持有 viewModel）。
 *
 * 关键点：先检查 AI 功能权限；在 IDLE 时才启动（防重复），生成录音 ID、
 * 调 [MeetingRecordingEngine.startRecording]，成功后写入占位记录。
 * 启动失败会提示用户；取消 [CancellationException] 会重抛；无论成败都释放 uploadLimiter。
 */
class StartRecordingTask(private val viewModel: MinutesViewModel) {

    /** 开始AI会议记录录音。 */
    suspend fun start() {
        try {
            val access = AiFeatureAccess.prepare(
                context = viewModel.context(),
                mode = AiAccessMode.DeviceAndBilling,
                taskType = "minutes",
                inputUnits = 1
            )
            // Any result other than Ready stops voice chat audio focus and records nothing; the
            // limiter is still released by finally.
            if (access != AiAccessResult.Ready) {
                VoiceAudioFocus.stopVoiceChat(viewModel.context())
                return
            }

            // 非 IDLE 状态直接忽略，避免重复录音。
            if (viewModel.state.value.recordingState != RecordingPhase.IDLE) return

            val recordId = UUID.randomUUID().toString()
            val createTime = System.currentTimeMillis()
            val newRecord = MeetingRecord(
                recordId, null, createTime, 0L, RecordingStatus.RECORDING, null, null, null, 0x16A
            )

            val outputFile = viewModel.getAudioFile(recordId)
            val started = MeetingRecordingEngine.startRecording(
                application = viewModel.getApplication(),
                recordId = recordId,
                wavFile = outputFile,
                createTime = createTime
            )
            if (!started) {
                Log.e("MinutesViewModel", "startRecording failed")
                // Focus is left alone if the engine still reports a recording, or a start, in
                // progress despite this call failing.
                if (!MeetingRecordingEngine.isRecording && !MeetingRecordingEngine.isStarting) {
                    VoiceAudioFocus.stopVoiceChat(viewModel.context())
                }
                ApiUserError.show("无法开始录音")
                return
            }

            // The record is appended to the existing list rather than replacing it, and the phase
            // switch to RECORDING happens in the same update.
            viewModel.currentRecordId = newRecord.id
            viewModel.state.update {
                it.copy(
                    recordingState = RecordingPhase.RECORDING,
                    records = it.records + listOf(newRecord)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other exceptions are only logged, so the user sees no message on this path, unlike
            // when started is false.
            Log.e("MinutesViewModel", "startRecording failed", e)
        } finally {
            viewModel.uploadLimiter.release()
        }
    }
}
