/*
 * Opens a microphone recorder on the capture route picked by BluetoothVoiceCapture and returns it
 * together with that route config. The duplex loop runs it as an async block. A failure throws
 * IllegalStateException carrying one of two localized messages.
 */
package app.voicechat

import android.media.AudioRecord
import app.velsavan.BluetoothVoiceCapture
import app.velsavan.CaptureConfig
import com.pd.earbuds2.R
import kotlinx.coroutines.CoroutineScope

/** AudioRecord 创建器，获取采集配置并建立麦克风录音 */
internal class AudioRecordCreator(
    private val session: VoiceChatSession
) : suspend (CoroutineScope) -> Pair<AudioRecord, CaptureConfig> {
    override suspend operator fun invoke(scope: CoroutineScope): Pair<AudioRecord, CaptureConfig> {
        val captureConfig = BluetoothVoiceCapture.acquireRoute(session.app)
        val minimumBuffer = AudioRecord.getMinBufferSize(16000, 16, 2)
        // getMinBufferSize returns a negative error code when the parameters are unsupported.
        // DuplexStartCoroutine compares the exception message with this string to flag the failure
        // as a user error.
        if (minimumBuffer <= 0) {
            throw IllegalStateException(session.app.getString(R.string.duplex_error_audio_config))
        }
        return Pair(
            BluetoothVoiceCapture.createScoRecord(session.app, captureConfig, 16000, minimumBuffer)
                ?: throw IllegalStateException(session.app.getString(R.string.duplex_error_record_init)),
            captureConfig
        )
    }
}
