package app.flow

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/**
 * A dialog's dismiss button over one captured flag: a press clears the flag, which closes the dialog. Kind 4 is
 * the minutes player's delete dialog, the only kind the code builds.
 */
@Suppress("UNCHECKED_CAST")
class DismissButtonLambda(private val shown: L.a0_2, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            TextButton(onClick = { shown.value = false }) { Text(stringResource(R.string.dialog_cancel)) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(app.meeting.audio.MeetingAudioPlayerDialogs.composerOf(composer), 0)
    }
}
