package app.meeting.audio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/** The minutes player's delete dialog: its title and text. */
@Suppress("UNCHECKED_CAST")
object MeetingAudioPlayerDialogs {
    @JvmField
    val deleteTitle: Function2<Composer, Int, Unit> =
        (@Composable { Text(stringResource(R.string.minutes_delete_title)) }) as Function2<Composer, Int, Unit>

    @JvmField
    val deleteText: Function2<Composer, Int, Unit> =
        (@Composable { Text(stringResource(R.string.minutes_delete_text)) }) as Function2<Composer, Int, Unit>

    /** The real composer behind a composer the minified code hands on (L.r_2 wraps one). */
    @JvmStatic
    fun composerOf(composer: Any?): Composer = if (composer is L.r_2) composer.real else composer as Composer
}
