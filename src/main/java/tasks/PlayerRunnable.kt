package tasks

import app.duplex.DuplexAudioPlayer

/**
 * The writer thread of a [DuplexAudioPlayer] (kind 1, the only kind constructed): it takes the
 * queued chunks in order and feeds them to the track while the player stays in generation [gen].
 * When the queue runs dry after playing (or while a flush listener waits), it waits for the track
 * to play out, clears `playing` and `paused`, and runs the flush listener once.
 */
class PlayerRunnable(
    private val player: DuplexAudioPlayer,
    private val gen: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        while (player.generation.get() == gen && !player.stopRequested && !Thread.currentThread().isInterrupted) {
            val chunk = player.pendingChunks.poll()
            if (chunk != null) {
                player.bufferedCount.addAndGet(-chunk.size)
                player.playing = true
                player.feed(chunk)
                continue
            }
            if (player.playing || player.flushListener != null) {
                player.awaitDrain()
                // A stop() during the wait belongs to a newer generation: its listener is not ours.
                if (player.generation.get() != gen || player.stopRequested) {
                    return
                }
                // Chunks that arrived while the track played out are written before finishing.
                if (!player.pendingChunks.isEmpty()) {
                    continue
                }
                player.playing = false
                player.paused = false
                val listener = player.flushListener
                player.flushListener = null
                listener?.invoke()
                continue
            }
            try {
                Thread.sleep(10L)
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
