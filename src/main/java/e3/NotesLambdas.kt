// The app's minified lambdas of the notes page (R8 names, written from their callers in
// app.util.AppUtilsKt): the page's launched effects, the dialogs' buttons, the pages' restarts and
// the meeting card's actions.
package e3

import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.notes.MeetingActionHandler
import app.notes.MeetingLambdaCache
import app.notes.NotesUiState
import app.notes.NotesViewModel
import app.notes.SummaryRefresher
import app.notes.TranscriptLambdaCache
import app.notes.composeOn
import com.pd.earbuds2.meeting.MeetingEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The notes page's effect on entering: the meeting list is loaded again. */
class l_2(private val viewModel: NotesViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.loadHistory()
        return Unit
    }
}

/** The live page's effect on a new line: the list scrolls to the last one. */
class r_2(private val state: NotesUiState, private val listState: x.w_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (state.lines.isNotEmpty()) (scope as CoroutineScope).launch { listState.real.scrollToItem(state.lines.size - 1) }
        return Unit
    }
}

/**
 * A dialog's confirm button: kind 0 the draft dialog's (resume the draft, action 1), kind 1 the finish
 * dialog's (finish and summarize, action 4); their labels are the page's fixed slots.
 */
class n_2(private val viewModel: NotesViewModel, private val colors: n3.a_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer as Composer) {
            if (kind == 0) TextButton(onClick = MeetingActionHandler(viewModel, 1)) { MeetingLambdaCache.meetingStart.invoke(this, currentComposer, 0) }
            else Button(onClick = MeetingActionHandler(viewModel, 4)) { MeetingLambdaCache.meetingEnd.invoke(this, currentComposer, 0) }
        }
        return Unit
    }
}

/**
 * A dialog's dismiss button: kind 0 the draft dialog's (discard the draft, action 2), kind 1 the
 * finish dialog's (the dialog's own dismiss action, 3).
 */
class o_2(private val viewModel: NotesViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer as Composer) {
            if (kind == 0) TextButton(onClick = MeetingActionHandler(viewModel, 2)) { MeetingLambdaCache.meetingMiddle.invoke(this, currentComposer, 0) }
            else TextButton(onClick = MeetingActionHandler(viewModel, 3)) { TranscriptLambdaCache.transcript.invoke(this, currentComposer, 0) }
        }
        return Unit
    }
}

/** The restarts of MeetingStatusPage (kind 0) and MeetingContentPage (kind 1). */
class p_2(private val state: NotesUiState, private val viewModel: NotesViewModel, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val flags = L.s_2.V(changed or 1)
        if (kind == 0) app.util.MeetingStatusPage(state, viewModel, composer as L.m_2, flags)
        else app.util.MeetingContentPage(state, viewModel, composer as L.m_2, flags)
        return Unit
    }
}

/** A meeting card's actions: kind 0 opens the meeting's detail, kind 1 deletes it. */
class q_2(private val viewModel: NotesViewModel, private val meeting: MeetingEntity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            if (kind == 0) SummaryRefresher(viewModel, meeting.id).refresh()
            else { viewModel.notesClient.deleteMeeting(meeting.id); viewModel.loadHistory() }
        }
    }
}
