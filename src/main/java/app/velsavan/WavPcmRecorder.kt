package app.velsavan

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.util.Log
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class WavPcmRecorder {
    private val sampleRate = 16000
    private val pcmBuffer = ByteArrayOutputStream()
    private var recordThread: Thread? = null
    private var audioRecord: AudioRecord? = null
    @Volatile private var recording = false
    private var appContext: Context? = null

    suspend fun start(context: Context): Boolean {
        // Calling stop() first ensures that a repeated start never leaves a previous thread,
        // recorder or Bluetooth capture running.
        stop()
        appContext = context.applicationContext

        val ctx = appContext!!

        // If the config request is cancelled, the capture is released and the context cleared
        // before rethrowing.
        val configAvailable = try {
            BluetoothVoiceCapture.acquireRoute(ctx)
        } catch (e: CancellationException) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            throw e
        }

        coroutineContext.ensureActive()

        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        val minBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        // Every failure path below releases the Bluetooth capture and clears appContext, leaving
        // the same state as after stop().
        if (minBufSize == AudioRecord.ERROR || minBufSize == AudioRecord.ERROR_BAD_VALUE) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            return false
        }

        val recorder = BluetoothVoiceCapture.createScoRecord(ctx, configAvailable, sampleRate, minBufSize)
        if (recorder == null) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            return false
        }

        pcmBuffer.reset()
        audioRecord = recorder
        // The flag is set before startRecording, and the failure branch resets it.
        recording = true
        try {
            recorder.startRecording()
        } catch (e: Exception) {
            Log.w("WavPcmRecorder", "startRecording failed", e)
            recording = false
            try { recorder.release() } catch (_: Exception) {}
            audioRecord = null
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            return false
        }

        val t = Thread({
            // minBufSize is in bytes, and each 16-bit sample takes two of them. For example, 1280
            // bytes gives 640 shorts.
            val bufSize = minBufSize / 2
            val buf = ShortArray(bufSize)
            while (recording) {
                val read = recorder.read(buf, 0, bufSize)
                if (read > 0) {
                    // This lock is shared with the reset in stop(), so a chunk is never written
                    // while the buffer is being cleared.
                    synchronized(pcmBuffer) {
                        val bytes = ByteArray(read * 2)
                        for (i in 0 until read) {
                            // Samples are written little-endian, low byte first. For example,
                            // 0x1234 becomes 0x34, 0x12, which is the PCM byte order WAV expects.
                            bytes[i * 2] = (buf[i].toInt() and 0xFF).toByte()
                            bytes[i * 2 + 1] = (buf[i].toInt() shr 8).toByte()
                        }
                        pcmBuffer.write(bytes)
                    }
                }
            }
        })
        t.start()
        recordThread = t
        return true
    }

    fun stop() {
        recording = false
        try {
            // This waits up to 5 s for the read loop to observe recording = false. join returns
            // after the limit even if the thread is still running.
            recordThread?.join(5000)
        } catch (_: InterruptedException) {}
        recordThread = null

        try {
            audioRecord?.let {
                it.stop()
                it.release()
            }
        } catch (_: Exception) {
            // If stop() throws, release is still attempted.
            try { audioRecord?.release() } catch (_: Exception) {}
        }
        audioRecord = null

        appContext?.let {
            BluetoothVoiceCapture.release(it)
        }
        appContext = null

        // Buffered PCM is discarded here, so it has to be read before calling stop().
        synchronized(pcmBuffer) { pcmBuffer.reset() }
    }

    /**
     * Stops capture and returns the buffered PCM as a 16 kHz mono 16-bit WAV, or null when less
     * than 11200 bytes (0.35 s) were captured. Late audio is let in for 280 ms and the recorder is
     * drained before it is released.
     */
    fun stopAndGetPcm(): ByteArray? {
        val record = audioRecord
        val context = appContext
        if (record != null && recording) {
            try { Thread.sleep(280L) } catch (_: InterruptedException) {}
        }
        recording = false
        try { recordThread?.join(5000) } catch (_: InterruptedException) {}
        recordThread = null
        if (record != null) {
            val readBuffer = ByteArray(2048)
            var empty = 0
            while (empty < 6) {
                val read = try { record.read(readBuffer, 0, readBuffer.size, AudioRecord.READ_NON_BLOCKING) } catch (_: Exception) { -1 }
                if (read > 0) {
                    synchronized(pcmBuffer) { pcmBuffer.write(readBuffer, 0, read) }
                    empty = 0
                } else if (read == 0) {
                    empty++
                } else {
                    break
                }
            }
            try { record.stop() } catch (_: Exception) {}
            try { record.release() } catch (_: Exception) {}
        }
        audioRecord = null
        context?.let { BluetoothVoiceCapture.release(it) }
        appContext = null
        val pcm = synchronized(pcmBuffer) { pcmBuffer.toByteArray().also { pcmBuffer.reset() } }
        if (pcm.size < 11200) return null
        return app.util.createWavHeader(pcm.size) + pcm
    }
}
