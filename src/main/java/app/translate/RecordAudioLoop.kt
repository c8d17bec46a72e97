/*
 * Reads PCM from the recorder until the coroutine is cancelled or a read fails, and regroups it
 * into fixed-size chunks. While vm.sending is false it queues each chunk under vm.lock; once
 * sending is on, it streams each chunk to the session. It also publishes an amplitude level to
 * uiState, at most once per 80 ms, computed from the last chunk sent.
 */
package app.translate

import android.media.AudioRecord
import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal suspend fun recordAudioLoop(vm: TranslateViewModel, record: AudioRecord) {
    // 2560 bytes is 1280 16-bit samples, or 80 ms at the 16 kHz mono format createAudioRecord sets
    // up; reads are 2048 bytes, so chunks straddle reads.
    val chunkBytes = 2560
    val readBuffer = ByteArray(2048)
    val pending = java.io.ByteArrayOutputStream()
    var lastAmplitudeMs = 0L
    while (coroutineContext.isActive) {
        val read = try {
            val n = record.read(readBuffer, 0, readBuffer.size)
            // A zero or negative count (end of data or an error code) ends the loop, as does a
            // thrown exception.
            if (n <= 0) break
            n
        } catch (e: Exception) {
            Log.e("TranslateViewModel", "record.read failed", e)
            break
        }
        pending.write(readBuffer, 0, read)
        if (pending.size() < chunkBytes) continue
        val buffered = pending.toByteArray()
        pending.reset()
        var offset = 0
        var lastSent: ByteArray? = null
        while (buffered.size - offset >= chunkBytes) {
            val chunk = buffered.copyOfRange(offset, offset + chunkBytes)
            lastSent = chunk
            synchronized(vm.lock) {
                if (!vm.sending) {
                    // Keep at most 24 chunks until the connection is ready.
                    vm.pcmQueue.add(chunk)
                    while (vm.pcmQueue.size > 24) vm.pcmQueue.removeFirst()
                } else {
                    vm.session?.sendPcm(chunk)
                }
            }
            offset += chunkBytes
        }
        // Example: 2048 pending bytes plus a 2048-byte read give 4096, so one chunk is sent and
        // the 1536 leftover bytes carry into the next round.
        if (offset < buffered.size) pending.write(buffered, offset, buffered.size - offset)
        val nowMs = System.currentTimeMillis()
        val sent = lastSent
        if (nowMs - lastAmplitudeMs >= 80 && sent != null) {
            lastAmplitudeMs = nowMs
            vm.uiState.update {
                // RMS of the 16-bit little-endian samples, scaled into 0..1.
                var sumSquares = 0.0
                var samples = 0
                var index = 0
                while (index + 1 < sent.size) {
                    val sample = ((sent[index].toInt() and 0xff) or (sent[index + 1].toInt() shl 8)).toShort().toDouble()
                    sumSquares += sample * sample
                    samples++
                    index += 2
                }
                it.copy(
                    amplitude = if (samples == 0) 0f else (sqrt(sumSquares / samples) / 6000.0).toFloat().coerceIn(0f, 1f),
                )
            }
        }
    }
}
