package app.meeting.audio

import android.media.MediaPlayer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.minutes.MeetingRecord
import app.minutes.MinutesViewModel
import app.runtime.MutableBooleanStateView
import com.pd.earbuds2.R

/**
 * The confirm button of the minutes player's delete dialog: it runs PlaybackTaskLambda's delete (id 0) with the
 * dialog flag, the player, its loaded and playing flags, the position and the record's usable flag.
 */
@Suppress("UNCHECKED_CAST")
class DeleteConfirmLambda(
    private val viewModel: MinutesViewModel,
    private val record: MeetingRecord,
    private val dialog: L.a0_2,
    private val player: MediaPlayer,
    private val loaded: L.a0_2,
    private val playing: L.a0_2,
    private val positionMs: L.f0_2,
    private val usable: L.a0_2,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val delete = PlaybackTaskLambda(viewModel, record, MutableBooleanStateView(dialog), player, MutableBooleanStateView(loaded),
            MutableBooleanStateView(playing), positionMs, MutableBooleanStateView(usable))
        val body: @Composable () -> Unit = {
            TextButton(onClick = { delete.invoke() }) { Text(stringResource(R.string.minutes_delete)) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(MeetingAudioPlayerDialogs.composerOf(composer), 0)
    }
}
