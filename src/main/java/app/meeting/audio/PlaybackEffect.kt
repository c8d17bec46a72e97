package app.meeting.audio

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The LaunchedEffect of MeetingAudioPlayerKt.renderRecord keyed on the playing flag: while the flag holds, it
 * copies the player's position into the position state a few times a second.
 */
@Suppress("UNCHECKED_CAST")
class PlaybackEffect(
    private val playing: L.a0_2,
    private val player: MediaPlayer,
    private val positionMs: L.f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            while (MeetingAudioPlayerKt.booleanOf(playing)) {
                runCatching { player.currentPosition }.onSuccess { MeetingAudioPlayerKt.updateProgress(it, positionMs) }
                delay(200)
            }
        }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
