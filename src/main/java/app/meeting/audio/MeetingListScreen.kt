package app.meeting.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.minutes.MinutesFormat
import app.minutes.MinutesViewModel
import app.minutes.RecordingPhase
import app.ui.compose.UiHelpers
import com.pd.earbuds2.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The meetings list (the `meetings` route, TodoScreenContent kind 1): the records of [MinutesViewModel]
 * under the top bar, each row (title, duration and date) opening its detail. Its list body in the first
 * commit is ComposeScreenLambda mode 0, which is not in the build (README); this draws that body's list
 * and record button with the real Compose until it joins.
 */
object MeetingListScreen {
    /**
     * [onBack] leaves the page, [onOpen] gets a row's record id (NavigationActionHandler 6, the detail),
     * [onInsight] opens meeting_insight (NavigationActionLambda 21), [onRecord] starts a recording
     * (ControlAction 2); the record button shows only while nothing is being recorded.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PlaybackControls(
        viewModel: MinutesViewModel,
        onBack: Function0<*>,
        onOpen: Function1<String, *>,
        onInsight: Function0<*>,
        onRecord: Function0<*>,
        composer: Any?,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { MeetingList(viewModel, onBack, onOpen, onInsight, onRecord) }
        (body as Function2<Composer, Int, Unit>).invoke(MeetingAudioPlayerDialogs.composerOf(composer), 0)
    }

    @Composable
    private fun MeetingList(viewModel: MinutesViewModel, onBack: Function0<*>, onOpen: Function1<String, *>, onInsight: Function0<*>, onRecord: Function0<*>) {
        val state by viewModel.state.collectAsState()
        UiHelpers.renderTopAppBar(stringResource(R.string.minutes_list_title), { onBack.invoke() }) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                IconButton(onClick = { onInsight.invoke() }, modifier = Modifier.align(Alignment.End).testTag("minutes_insight")) {
                    Icon(Icons.Filled.Info, contentDescription = null)
                }
                if (state.records.isEmpty()) {
                    Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.minutes_list_empty))
                    }
                } else {
                    LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        items(state.records, key = { it.id }) { record ->
                            // A row is enabled unless it is the record being captured.
                            val enabled = !(record.id == viewModel.currentRecordId && state.recordingState != RecordingPhase.IDLE)
                            Row(Modifier.fillMaxWidth().clickable(enabled) { onOpen.invoke(record.id) }.padding(vertical = 6.dp)) {
                                Column {
                                    Text(record.title)
                                    Text(stringResource(R.string.minutes_detail_subtitle, MinutesFormat.formatDuration(record.durationMs),
                                        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(record.createTime))))
                                }
                            }
                        }
                    }
                }
                if (state.recordingState == RecordingPhase.IDLE) {
                    FloatingActionButton(onClick = { onRecord.invoke() }, modifier = Modifier.align(Alignment.End).testTag("minutes_record")) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}
