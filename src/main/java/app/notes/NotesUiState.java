/*
 * Immutable snapshot of everything the notes screen renders, with value semantics: equals compares
 * all twelve fields, hashCode chains them in constructor order and toString prints them. A change
 * is made by building a new instance with copy, which takes each field either from an existing
 * state or from its arguments according to a bit mask; RecordToggleAction uses it to open the
 * end-confirm dialog while keeping the rest.
 */
package app.notes;

import androidx.fragment.app.W_2;
import app.support.DataClassSupport;
import app.ui.compose.UiHelpers;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotesUiState {
    /**
     * The only field allowed to be null; the constructor rejects null for every other reference
     * field.
     */
    public final String error;
    public final List<TranscriptLine> lines;
    public final List meetings;
    public final UiHelpers page;
    /**
     * Compared with == in equals, relying on each RecordingStatus value being a single shared enum
     * constant.
     */
    public final RecordingStatus phase;
    public final boolean showDraftDialog;
    public final boolean showEndConfirm;
    public final String summary;
    public final String timerText;
    public final String title;
    public final List todos;
    public final List transcript;

    /**
     * A null non-nullable argument throws immediately with its parameter name; error and the two
     * flags are taken as given.
     */
    public NotesUiState(UiHelpers page, List meetings, String title, String timerText, RecordingStatus phase, List lines, String summary, List todos, List transcript, boolean showDraftDialog, boolean showEndConfirm, String error) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(meetings, "meetings");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(timerText, "timerText");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(todos, "todos");
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        this.page = page;
        this.meetings = meetings;
        this.title = title;
        this.timerText = timerText;
        this.phase = phase;
        this.lines = lines;
        this.summary = summary;
        this.todos = todos;
        this.transcript = transcript;
        this.showDraftDialog = showDraftDialog;
        this.showEndConfirm = showEndConfirm;
        this.error = error;
    }

    /**
     * Each set bit in {@code defaults} keeps the matching field of {@code state}; the error is kept
     * when bit 0x800 is set and cleared otherwise.
     */
    public static NotesUiState copy(NotesUiState state, UiHelpers page, List meetings, String title, String timerText, RecordingStatus phase, ArrayList lines, String summary, List todos, List transcript, boolean showDraftDialog, boolean showEndConfirm, int defaults) {
        // Bit values follow parameter order, from 1 for page up to 1024 for showEndConfirm.
        UiHelpers newPage = (defaults & 1) != 0 ? state.page : page;
        List newMeetings = (defaults & 2) != 0 ? state.meetings : meetings;
        String newTitle = (defaults & 4) != 0 ? state.title : title;
        String newTimerText = (defaults & 8) != 0 ? state.timerText : timerText;
        RecordingStatus newPhase = (defaults & 16) != 0 ? state.phase : phase;
        List newLines = (defaults & 32) != 0 ? state.lines : lines;
        String newSummary = (defaults & 64) != 0 ? state.summary : summary;
        List newTodos = (defaults & 128) != 0 ? state.todos : todos;
        List newTranscript = (defaults & 256) != 0 ? state.transcript : transcript;
        boolean newShowDraftDialog = (defaults & 512) != 0 ? state.showDraftDialog : showDraftDialog;
        // Worked case: defaults 3071 sets every bit except 1024, so all fields come from state
        // except showEndConfirm, which comes from the argument.
        boolean newShowEndConfirm = (defaults & 1024) != 0 ? state.showEndConfirm : showEndConfirm;
        // There is no error parameter, so copy can only keep the old error or set it to null.
        String newError = (defaults & 2048) != 0 ? state.error : null;
        // A cleared bit whose argument is null fails here, naming the field, before any object is
        // built.
        Intrinsics.checkNotNullParameter(newPage, "page");
        Intrinsics.checkNotNullParameter(newMeetings, "meetings");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newTimerText, "timerText");
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newLines, "lines");
        Intrinsics.checkNotNullParameter(newSummary, "summary");
        Intrinsics.checkNotNullParameter(newTodos, "todos");
        Intrinsics.checkNotNullParameter(newTranscript, "transcript");
        return new NotesUiState(newPage, newMeetings, newTitle, newTimerText, newPhase, newLines, newSummary, newTodos, newTranscript, newShowDraftDialog, newShowEndConfirm, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of other types fall here, so they are never equal.
        if (!(obj instanceof NotesUiState)) {
            return false;
        }
        NotesUiState notesUiState = (NotesUiState) obj;
        // areEqual is null-safe, which matters for error; the other references are non-null by
        // construction.
        return Intrinsics.areEqual(this.page, notesUiState.page) && Intrinsics.areEqual(this.meetings, notesUiState.meetings) && Intrinsics.areEqual(this.title, notesUiState.title) && Intrinsics.areEqual(this.timerText, notesUiState.timerText) && this.phase == notesUiState.phase && Intrinsics.areEqual(this.lines, notesUiState.lines) && Intrinsics.areEqual(this.summary, notesUiState.summary) && Intrinsics.areEqual(this.todos, notesUiState.todos) && Intrinsics.areEqual(this.transcript, notesUiState.transcript) && this.showDraftDialog == notesUiState.showDraftDialog && this.showEndConfirm == notesUiState.showEndConfirm && Intrinsics.areEqual(this.error, notesUiState.error);
    }

    @Override
    public final int hashCode() {
        // Starts from page's hash times 31 and folds in each later field in constructor order,
        // passing 31 to every step.
        int pageHash = this.page.hashCode() * 31;
        int timerTextHash = DataClassSupport.combineHash(DataClassSupport.combineHash(W_2.j(this.meetings, pageHash, 31), 31, this.title), 31, this.timerText);
        int phaseHash = (this.phase.hashCode() + timerTextHash) * 31;
        int summaryHash = DataClassSupport.combineHash(W_2.j(this.lines, phaseHash, 31), 31, this.summary);
        int todosHash = W_2.j(this.todos, summaryHash, 31);
        int flagsHash = W_2.h(W_2.h(W_2.j(this.transcript, todosHash, 31), 31, this.showDraftDialog), 31, this.showEndConfirm);
        // error is the last field and the only one null-checked; a null error adds 0.
        String str = this.error;
        return flagsHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LingxiNotesUi(page=");
        sb.append(this.page);
        sb.append(", meetings=");
        sb.append(this.meetings);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", timerText=");
        sb.append(this.timerText);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", todos=");
        sb.append(this.todos);
        sb.append(", transcript=");
        sb.append(this.transcript);
        sb.append(", showDraftDialog=");
        sb.append(this.showDraftDialog);
        sb.append(", showEndConfirm=");
        sb.append(this.showEndConfirm);
        sb.append(", error=");
        // finishToString receives error, the closing parenthesis and the builder to produce the
        // final text.
        return DataClassSupport.finishToString(this.error, ")", sb);
    }
}
