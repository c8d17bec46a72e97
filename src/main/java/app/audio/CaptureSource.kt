package app.audio

import android.content.Context
import app.speech2.TtsUrlPlayer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** The cloud TTS sink's play step: plays one audio file to its end. */
object CaptureSource {
    /** True once the file at [path] has played, false when it could not be played. */
    suspend fun play(context: Context, path: () -> String): Boolean = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            val player = TtsUrlPlayer(context)
            fun done(played: Boolean) = object : Q3.a_2 {
                override fun invoke(): Any? {
                    if (cont.isActive) cont.resume(played)
                    return Unit
                }
            }
            cont.invokeOnCancellation { player.reset() }
            player.play(listOf(path()), null, done(true), done(false))
        }
    }
}
