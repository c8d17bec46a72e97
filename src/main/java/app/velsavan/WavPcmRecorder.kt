/*
 * Records 16 kHz mono 16-bit PCM into an in-memory buffer from a recorder that
 * BluetoothVoiceCapture creates on an acquired audio route. start tears down any earlier session,
 * acquires the route and starts the recorder. It then spawns a thread that copies samples into
 * pcmBuffer while recording is true. stop ends that loop, frees the recorder, releases the route
 * and empties the buffer.
 */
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
    @JvmField val sampleRate = 16000
    @JvmField val pcmBuffer = ByteArrayOutputStream()
    @JvmField var recordThread: Thread? = null
    @JvmField var audioRecord: AudioRecord? = null
    @Volatile @JvmField var recording = false
    @JvmField var appContext: Context? = null

    suspend fun start(context: Context): Boolean {
        // Ends any earlier session first, which also empties pcmBuffer.
        stop()
        appContext = context.applicationContext

        val ctx = appContext!!

        val configAvailable = try {
            BluetoothVoiceCapture.acquireRoute(ctx)
        } catch (e: CancellationException) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            throw e
        }

        // A cancellation that arrives after acquireRoute has returned is caught here, so the route
        // is released before rethrowing. Each early exit below also releases it and nulls
        // appContext, so a later stop does not release it twice.
        try {
            coroutineContext.ensureActive()
        } catch (e: CancellationException) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            throw e
        }

        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        val minBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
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
            // minBufSize counts bytes and each 16-bit sample takes two, so 1280 bytes gives a read
            // buffer of 640 shorts.
            val bufSize = minBufSize / 2
            val buf = ShortArray(bufSize)
            while (recording) {
                val read = recorder.read(buf, 0, bufSize)
                if (read > 0) {
                    synchronized(pcmBuffer) {
                        val bytes = ByteArray(read * 2)
                        for (i in 0 until read) {
                            // Little-endian split: sample 0x1234 writes 0x34 then 0x12, and -2
                            // (0xFFFE) writes 0xFE then 0xFF, since toByte keeps the low 8 bits.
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
            // Waits at most 5 s for the loop to see recording = false; if the thread is still
            // running after that, teardown goes on anyway.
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

        // Captured PCM is discarded here, so anything that needs pcmBuffer must read it before
        // calling stop.
        synchronized(pcmBuffer) { pcmBuffer.reset() }
    }
}
