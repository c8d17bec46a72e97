// The app's own top-bar action of the meeting detail page (RecordingComposablesKt.GenerationDetails), a composable lambda
// R8 merged into q_2, written from its one caller: the record, the share action, whether the record is being shared and the
// theme's colours. For a record it offers the share (a share icon in the primary colour, tagged minutes_share: a guess);
// while the share runs, a progress ring stands in its place.
package app.meeting.audio

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.minutes.MeetingRecord

@Suppress("UNCHECKED_CAST")
class q_2(
    @JvmField val record: MeetingRecord?,
    @JvmField val onAction: Q3.a_2,
    @JvmField val sharing: Boolean,
    @JvmField val colors: n3.a_2,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    private val content = @Composable {
        if (record != null) {
            if (sharing) CircularProgressIndicator(Modifier.size(24.dp), color = Color(colors.a.toULong()))
            else IconButton(onClick = { onAction.invoke() }, modifier = Modifier.testTag("minutes_share")) {
                Icon(Icons.Filled.Share, contentDescription = null, tint = Color(colors.a.toULong()))
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?) {
        (content as Function2<Composer, Int, Unit>).invoke((composer as L.r_2).real, 0)
    }
}
