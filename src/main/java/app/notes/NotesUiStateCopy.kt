package app.notes

import app.ui.compose.UiHelpers

/**
 * Kotlin's copy(name = value) for the Java NotesUiState: every field not named keeps its value,
 * error included.
 */
fun NotesUiState.copy(
    page: UiHelpers = this.page,
    meetings: List<*> = this.meetings,
    title: String = this.title,
    timerText: String = this.timerText,
    phase: RecordingStatus = this.phase,
    lines: List<TranscriptLine> = this.lines,
    summary: String = this.summary,
    todos: List<*> = this.todos,
    transcript: List<*> = this.transcript,
    showDraftDialog: Boolean = this.showDraftDialog,
    showEndConfirm: Boolean = this.showEndConfirm,
    error: String? = this.error,
): NotesUiState = NotesUiState(
    page, meetings, title, timerText, phase, lines, summary, todos, transcript,
    showDraftDialog, showEndConfirm, error,
)
