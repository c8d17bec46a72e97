// Stand-in for the app's composable singletons of the meetings list under the invented name its caller gives them
// (ComposeScreenLambda mode 0), written from that caller: fabContent, the record button's content (an add icon, a
// guess); dialogTitle and dialogText, the record dialog's title and text: the detail's delete dialog's
// (MeetingAudioPlayerDialogs), as the dialog's confirm (app.flow.ScreenContent 6) is the records' delete, ActionRunner 3.
package app.meeting.audio

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
object ScreenLambdas {
    @JvmField
    val fabContent: Function2<Composer, Int, Unit> =
        (@Composable { Icon(Icons.Filled.Add, contentDescription = null) }) as Function2<Composer, Int, Unit>

    @JvmField
    val dialogTitle: Function2<Composer, Int, Unit> = MeetingAudioPlayerDialogs.deleteTitle

    @JvmField
    val dialogText: Function2<Composer, Int, Unit> = MeetingAudioPlayerDialogs.deleteText
}
