/*
 * Runs one UI action on NotesViewModel, chosen by the integer code given at construction. Dialog
 * codes clear their uiState flag before any work, and longer tasks are launched in viewModelScope
 * so invoke returns at once.
 */
package app.notes

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import com.pd.earbuds2.membership.AiFeatureAccess

import kotlinx.coroutines.launch

class MeetingActionHandler(
    private val viewModel: NotesViewModel,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        // Codes 3 and 5 start recording, 6 and 8 pause it, and 9 or any unlisted code resets the
        // session.
        when (action) {
            // Code 0 only dismisses the draft dialog. Code 1 dismisses it and loads the draft, and
            // code 2 dismisses it and discards the draft.
            0 -> {
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(showDraftDialog = false)
            }
            1 -> {
                val application = viewModel.getApplication<Application>()
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(showDraftDialog = false)
                viewModel.viewModelScope.launch(block = LoadMeetingCoroutine(application, viewModel))
            }
            2 -> {
                val application = viewModel.getApplication<Application>()
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(showDraftDialog = false)
                viewModel.viewModelScope.launch(block = DiscardDraftCoroutine(application, viewModel))
            }
            3 -> viewModel.startRecording()
            4 -> {
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(showEndConfirm = false)
                // Recording is stopped before the transcript check, so ending stops an active or
                // connecting capture even when nothing gets summarized.
                if (uiState.value.phase == RecordingStatus.Recording ||
                    uiState.value.phase == RecordingStatus.Connecting
                ) {
                    viewModel.stopRecording()
                }
                val application = viewModel.getApplication<Application>()
                val parts = viewModel.transcript
                // Nothing to summarize unless at least one part has text.
                if (parts.all { it.content.isBlank() }) {
                    Toast.makeText(application, application.getString(2131755348), Toast.LENGTH_SHORT).show()
                    return
                }
                uiState.value = uiState.value.copy(phase = RecordingStatus.Summarizing)
                // The copy lets the summary coroutine work on the parts as they are now, even if
                // the transcript changes later. A blank trimmed title falls back to a fixed
                // default.
                val snapshot = parts.toList()
                val title = uiState.value.title.trim()
                val summaryTitle = if (title.isBlank()) "会议纪要" else title
                viewModel.viewModelScope.launch {
                    GenerateSummaryCoroutine(snapshot, viewModel, application, summaryTitle).run()
                }
            }
            5 -> viewModel.startRecording()
            6 -> viewModel.pauseRecording()
            7 -> {
                val application = viewModel.getApplication<Application>()
                // The AI session starts only if requireDevice returns true.
                if (AiFeatureAccess.requireDevice(application)) {
                    viewModel.viewModelScope.launch(block = StartAiSessionCoroutine(application, viewModel))
                }
            }
            8 -> viewModel.pauseRecording()
            9 -> viewModel.resetSession()
            else -> viewModel.resetSession()
        }
    }
}
