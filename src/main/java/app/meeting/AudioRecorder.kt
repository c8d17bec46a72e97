/*
 * Records 16 kHz mono 16-bit PCM through a Bluetooth voice route set up by BluetoothVoiceCapture.
 * start acquires the route and builds the AudioRecord. Every failure after acquiring releases the
 * route and returns false. On success it starts a worker thread running DispatchTask with this
 * recorder and the record. stop undoes each step and can be called at any time.
 */
package app.meeting

import android.app.Application
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import app.velsavan.BluetoothVoiceCapture
import app.core.DispatchTask

class AudioRecorder(
    val listener: (ByteArray) -> Any?
) {
    @Volatile
    var recording = false
    var recorder: AudioRecord? = null
    var recordingThread: Thread? = null
    var context: Context? = null

    suspend fun start(application: Application): Boolean {
        // A repeated start first releases the earlier thread, record and route.
        stop()
        val appContext = application.applicationContext
        val audioConfig = BluetoothVoiceCapture.acquireRoute(
            context = appContext
        )
        val minBufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE_HZ,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )
        // The route is already acquired here, so this early exit and the next one release it.
        if (minBufferSize == AudioRecord.ERROR_BAD_VALUE || minBufferSize == AudioRecord.ERROR) {
            BluetoothVoiceCapture.release(appContext)
            return false
        }

        val audioRecord = BluetoothVoiceCapture.createScoRecord(
            context = appContext,
            config = audioConfig,
            sampleRateHz = SAMPLE_RATE_HZ,
            minBuffer = minBufferSize
        ) ?: run {
            BluetoothVoiceCapture.release(appContext)
            return false
        }

        // Fields are set before startRecording so that both the catch below and stop can undo
        // them.
        context = appContext
        recorder = audioRecord
        recording = true
        try {
            audioRecord.startRecording()
        } catch (_: Exception) {
            recording = false
            try {
                audioRecord.release()
            } catch (_: Exception) {
            }
            recorder = null
            BluetoothVoiceCapture.release(appContext)
            context = null
            return false
        }
        // The thread is created only after startRecording has succeeded.
        recordingThread = Thread(DispatchTask(3, this, audioRecord)).also { it.start() }
        return true
    }

    fun stop() {
        recording = false
        try {
            // Waits at most 1500 ms. If the thread is still running, the record is stopped and
            // released anyway, and an interrupt is ignored.
            recordingThread?.join(AUDIO_STOP_JOIN_TIMEOUT_MS)
        } catch (_: InterruptedException) {
        }
        recordingThread = null

        try {
            recorder?.stop()
        } catch (_: Exception) {
        }
        try {
            recorder?.release()
        } catch (_: Exception) {
        }
        recorder = null

        // context is non-null only after a successful start, so each started route is released
        // once.
        context?.let { BluetoothVoiceCapture.release(it) }
        context = null
    }

    private companion object {
        const val SAMPLE_RATE_HZ = 16000
        const val AUDIO_STOP_JOIN_TIMEOUT_MS = 1500L
    }
}
