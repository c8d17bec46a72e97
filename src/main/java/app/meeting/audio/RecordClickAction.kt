package app.meeting.audio

import android.media.MediaPlayer
import app.minutes.MeetingRecord
import app.minutes.MinutesViewModel
import app.minutes.playbackCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The play button of MeetingAudioPlayerKt.renderRecord. While the audio loads a press does nothing; once it is
 * loaded a press pauses or resumes it; before that it fetches the record's audio (the local WAV, or the stored
 * object when that is gone) and starts it through prepareAudio, or shows the given error text.
 */
class RecordClickAction(
    private val scope: CoroutineScope,
    private val loading: L.a0_2,
    private val loaded: L.a0_2,
    private val player: MediaPlayer,
    private val playing: L.a0_2,
    private val viewModel: MinutesViewModel,
    private val record: MeetingRecord,
    private val durationMs: L.f0_2,
    private val positionMs: L.f0_2,
    private val speed: L.a0_2,
    private val error: L.a0_2,
    private val errorText: String,
) : Function0<Unit> {
    override fun invoke() {
        if (loading.value == true) return
        if (loaded.value == true) {
            if (MeetingAudioPlayerKt.booleanOf(playing)) {
                player.pause()
                playing.value = false
            } else {
                player.start()
                playing.value = true
            }
            return
        }
        loading.value = true
        error.value = null
        scope.launch {
            val result = viewModel.playbackCoroutine(record.id)
            loading.value = false
            val file = result.getOrNull()
            if (file == null) {
                error.value = errorText
            } else {
                MeetingAudioPlayerKt.prepareAudio(player, durationMs, playing, positionMs, speed, loaded, error, file)
            }
        }
    }
}
