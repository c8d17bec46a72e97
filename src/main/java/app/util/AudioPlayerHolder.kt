/*
 * Joins the non-empty chunks into one mp3 cache file and plays it through a single MediaPlayer
 * kept in currentPlayer. play always calls stop first, so the previous player is released and
 * deletion of every earlier temp file is attempted before the new audio is written. stop raises
 * stopped and clears both the player and the file list. The listeners receive this holder, and the
 * prepared listener also receives the joined bytes.
 */
package app.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import app.velsavan.CompletionListener
import app.velsavan.ErrorListener
import app.velsavan.PreparedListener

/**
 * Plays the translation's mp3 chunks: they are joined into one cache file and played by a
 * MediaPlayer; a new play or stop() ends the one before.
 */
class AudioPlayerHolder {
    @JvmField var currentPlayer: MediaPlayer? = null
    @JvmField val stopped = AtomicBoolean(false)
    private val tempFiles = ArrayList<File>()

    fun play(context: Context, chunks: List<ByteArray>) {
        val appContext = context.applicationContext
        // Current playback is stopped before the new audio is assembled.
        stop()
        val mp3 = ByteArrayOutputStream()
        for (part in chunks) {
            if (part.isNotEmpty()) mp3.write(part, 0, part.size)
        }
        val bytes = mp3.toByteArray()
        // Empty input returns here, and stopped stays true from the stop() call above.
        if (bytes.isEmpty()) return
        stopped.set(false)
        val file = File(appContext.cacheDir, "translate_tts_" + System.currentTimeMillis() + ".mp3")
        try {
            file.writeBytes(bytes)
        } catch (e: Exception) {
            Log.w("TranslateMp3", "write mp3 failed", e)
            return
        }
        tempFiles.add(file)
        try {
            val player = MediaPlayer()
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            player.setVolume(1.0f, 1.0f)
            player.setDataSource(file.absolutePath)
            player.setOnPreparedListener(PreparedListener(this, bytes))
            player.setOnCompletionListener(CompletionListener(this, 0))
            player.setOnErrorListener(ErrorListener(this))
            // currentPlayer is set before prepareAsync, so a stop() during preparation still
            // releases this player.
            currentPlayer = player
            player.prepareAsync()
        } catch (e: Exception) {
            Log.w("TranslateMp3", "translate mp3 play failed", e)
        }
    }

    fun stop() {
        stopped.set(true)
        currentPlayer?.let { releasePlayer(it) }
        currentPlayer = null
        tempFiles.forEach { runCatching { it.delete() } }
        tempFiles.clear()
    }

    companion object {
        @JvmStatic
        fun releasePlayer(mp: MediaPlayer) {
            // Each step has its own try, so release() still runs when stop() throws.
            try { if (mp.isPlaying) mp.stop() } catch (_: Exception) {}
            try { mp.release() } catch (_: Exception) {}
        }
    }
}
