package app.notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.meeting.ParsedTodo
import app.meeting.TranscriptPart
import com.pd.earbuds2.meeting.MeetingEntity

// The notes page's own bodies, written from their callers in app.util.AppUtilsKt (MeetingScreen and
// its pages): the page frame (s4.d_2.e), the list page (J.X0_2 5) and the detail page (J.W_2 7)
// (the live page, c3.v_2, is RecordingScreenContent variant 1). The minified lambdas that stand for them call them with their composer.

/** Runs [body] on [composer]: the minified lambdas hold no composable function type. */
@Suppress("UNCHECKED_CAST")
fun composeOn(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A page (s4.d_2.e): a back button running [back] and [title], [actions] after them, and [content]
 * below. The composable slots are the minified lambdas (T.a_2) the callers hold.
 */
@Composable
fun PageFrame(title: String, back: () -> Any?, actions: T.a_2?, content: T.a_2) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            Text(title, Modifier.weight(1f).padding(top = 12.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            actions?.invoke(currentComposer, 0)
        }
        content.invoke(currentComposer, 0)
    }
}

/** The list page: a new meeting starts recording; below it the user's meetings, each opening its detail. */
@Composable
fun NotesListBody(state: NotesUiState, colors: n3.a_2, viewModel: NotesViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(onClick = MeetingActionHandler(viewModel, 3), modifier = Modifier.fillMaxWidth()) {
            ComposeLambdaHolder.contentLambda.invoke(this, currentComposer, 0)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.meetings.map { it as MeetingEntity }) { meeting ->
                app.util.MeetingItemCard(meeting, e3.q_2(viewModel, meeting, 0), e3.q_2(viewModel, meeting, 1), L.r_2.wrap(currentComposer), 0)
            }
        }
    }
}

/** The detail page: the summary, the todos with their due dates and the transcript with its times. */
@Composable
fun NotesDetailBody(state: NotesUiState, colors: n3.a_2) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.summary)
        for (todo in state.todos) {
            val t = todo as ParsedTodo
            Text(if (t.due.isEmpty()) t.content else t.content + "  " + t.due, color = Color(colors.b.toULong()))
        }
        for (part in state.transcript) {
            val p = part as TranscriptPart
            Text("[" + p.beginTime + "-" + p.endTime + "] " + p.content)
        }
    }
}
