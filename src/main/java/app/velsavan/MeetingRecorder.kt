/*
 * Records 16 kHz mono 16-bit PCM from the route BluetoothVoiceCapture provides into a WAV file.
 * start stops any earlier session, acquires the route, builds the AudioRecord and writes a header
 * with zero data length, then starts a worker thread that reads buffers, drops them while paused
 * and appends them through writePcm, passing each written chunk to the listener. writePcm and stop
 * share lock, so appends never overlap the final header rewrite and close. stop ends the loop,
 * waits up to 3 s for the worker, releases the recorder, patches the header with bytesWritten and
 * releases the audio route.
 */
package app.velsavan

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.util.Log
import app.util.createWavHeader
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class MeetingRecorder {
    var recorder: AudioRecord? = null
    var recordingThread: Thread? = null
    /**
     * Written and closed only while lock is held.
     */
    var wavFile: RandomAccessFile? = null

    /**
     * Drives the worker loop; cleared by stop, or by the worker itself when a read returns an
     * error.
     */
    @Volatile
    var isRecording = false

    @Volatile
    var hasError = false

    /** Set while the recording is paused (the meetings list page's pause, app.ui.TaskDispatcher 22): what is read then is not written. */
    @Volatile
    var paused = false

    var appContext: Context? = null

    /**
     * Counts PCM bytes after the header and grows inside lock; it feeds the RIFF size and
     * durationMs.
     */
    var bytesWritten = 0L

    /** Recorded length in ms: 16 kHz mono 16-bit PCM is 32 bytes per ms. */
    @Volatile
    var durationMs = 0L

    /**
     * Grows by one for each chunk that was written.
     */
    var frameCount = 0L

    /**
     * Mono audio, so samples equal shorts; the chunk callback gets sampleCount / 16000 as whole
     * seconds.
     */
    @Volatile
    var sampleCount = 0L

    @Volatile
    var listener: RecordingCallback? = null

    // 保护 wavFile 的写入与关闭
    val lock = Any()

    // RIFF 大小字段只有 4 字节，超出 Int.MAX_VALUE 时截断
    fun rewriteWavHeader(dataLength: Long) {
        val f = wavFile ?: return
        // Example: 3,000,000,000 data bytes are written as 2,147,483,647; stop calls this while
        // holding lock.
        val clippedBytes = dataLength.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        try {
            f.seek(0)
            f.write(createWavHeader(clippedBytes))
        } catch (e: Exception) {
            Log.w("MeetingRecorder", "rewrite wav header failed", e)
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun start(context: Context, file: File): Boolean {
        // 重复调用先停，防止资源泄漏
        stop()

        val ctx = context.applicationContext
        appContext = ctx

        // On cancellation the route is released and the context cleared before rethrowing, so
        // nothing is left held.
        val routeConfig = try {
            BluetoothVoiceCapture.acquireRoute(ctx)
        } catch (e: CancellationException) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            throw e
        }

        // 协程已被取消时不再继续建立录音
        try {
            coroutineContext.ensureActive()
        } catch (e: CancellationException) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            throw e
        }

        val minBuffer = AudioRecord.getMinBufferSize(
            16000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )
        // Error codes from getMinBufferSize end start with false after releasing the route.
        if (minBuffer == AudioRecord.ERROR || minBuffer == AudioRecord.ERROR_BAD_VALUE) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            return false
        }

        val audioRecord = BluetoothVoiceCapture.createScoRecord(ctx, routeConfig, 16000, minBuffer)
        if (audioRecord == null) {
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            return false
        }

        // 打开 WAV 文件并先写入数据长度为 0 的文件头
        file.parentFile?.mkdirs()
        val raf = try {
            RandomAccessFile(file, "rw").apply {
                // Truncating an existing file keeps stale audio from an earlier session beyond the
                // new data out of it.
                setLength(0)
                write(createWavHeader(0))
            }
        } catch (e: Exception) {
            Log.w("MeetingRecorder", "open wav failed", e)
            runCatching { audioRecord.release() }
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            return false
        }

        // Counters are reset only once the recorder and file are both ready.
        bytesWritten = 0
        durationMs = 0
        paused = false
        sampleCount = 0
        frameCount = 0
        hasError = false
        isRecording = true
        wavFile = raf
        recorder = audioRecord

        // 启动失败时关闭文件并释放录音与音频路由
        try {
            audioRecord.startRecording()
        } catch (e: Exception) {
            Log.w("MeetingRecorder", "startRecording failed", e)
            isRecording = false
            runCatching { wavFile?.close() }
            wavFile = null
            runCatching { audioRecord.release() }
            recorder = null
            BluetoothVoiceCapture.release(ctx)
            appContext = null
            return false
        }

        val callback = listener
        recordingThread = Thread(
            {
                val ar = audioRecord
                // minBuffer / 2 shorts is minBuffer bytes; example: minBuffer 1280 gives 640
                // shorts per read.
                val buf = ShortArray(minBuffer / 2)
                while (isRecording && !Thread.currentThread().isInterrupted) {
                    val n = ar.read(buf, 0, buf.size)
                    // A zero read retries unless recording has stopped; a negative read is an
                    // error code and ends the worker.
                    if (n <= 0) {
                        if (!isRecording) break
                        if (n < 0) {
                            Log.w("MeetingRecorder", "ar.read returned $n, aborting worker")
                            isRecording = false
                            break
                        }
                        continue
                    }
                    // Data read while paused is discarded, so the file, the counters and
                    // durationMs skip paused time.
                    if (paused) continue
                    val bytes = ByteArray(n * 2)
                    // Writes the n shorts as 2n little-endian bytes, the byte order of WAV PCM.
                    ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(buf, 0, n)
                    // Counters advance only when the write succeeds; example: after 48000 samples
                    // the callback's first argument is 3.
                    if (writePcm(bytes.size, bytes)) {
                        sampleCount += n
                        frameCount++
                        callback?.onChunk(sampleCount / 16000, sampleCount, frameCount, bytes)
                    }
                }
            },
            "meeting-wav"
        ).also {
            it.setUncaughtExceptionHandler(CrashLogger(this))
            it.start()
        }

        return true
    }

    fun stop() {
        val ar = recorder
        val ctx = appContext
        isRecording = false
        // The join is skipped when stop runs on the worker itself, as from a listener callback;
        // after 3 s stop goes on even if the worker is still alive.
        recordingThread?.let { if (it !== Thread.currentThread()) { try { it.join(3000) } catch (_: InterruptedException) {} } }
        recordingThread = null
        ar?.let { try { it.stop() } catch (_: Exception) {} }
        ar?.let { try { it.release() } catch (_: Exception) {} }
        recorder = null
        // Holding lock keeps a late writePcm from interleaving with the header rewrite and close.
        synchronized(lock) {
            rewriteWavHeader(bytesWritten)
            try { wavFile?.close() } catch (_: Exception) {}
            wavFile = null
        }
        if (ctx != null) BluetoothVoiceCapture.release(ctx)
        appContext = null
        bytesWritten = 0
        sampleCount = 0
    }

    // 写入 PCM 数据并累计字节数；文件已关闭或写入失败时返回 false
    fun writePcm(length: Int, data: ByteArray): Boolean {
        synchronized(lock) {
            // After stop has closed the file this returns false, so late chunks are dropped and
            // not counted.
            val f = wavFile ?: return false
            var written = false
            try {
                f.write(data, 0, length)
                bytesWritten += length.toLong()
                // Example: 64000 bytes give 2000 ms.
                durationMs = bytesWritten / 32
                written = true
            } catch (e: Exception) {
                Log.w("MeetingRecorder", "write pcm failed", e)
            }
            return written
        }
    }
}
