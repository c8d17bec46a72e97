/*
 * Click handler that acts on the NotesUiState captured when it was built. Variant 0 toggles: while
 * Recording it calls stopRecording, otherwise it either launches the RECORD_AUDIO permission
 * request or runs a MeetingActionHandler with code 3. Any other variant switches on the phase
 * ordinal: 0 follows the same permission-or-run path, 2 and 3 open the end-confirm dialog, and the
 * rest do nothing.
 */
package app.notes;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import app.util.AppUtilsKt;
import app.voicechat.VoiceAudioFocus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordToggleAction extends Lambda implements Function0 {
    public final int variant;
    public final Context context;
    public final ActivityResultLauncher permissionLauncher;
    public final NotesUiState uiState;
    public final NotesViewModel viewModel;

    public RecordToggleAction(NotesUiState notesUiState, NotesViewModel notesViewModel, Context context, ActivityResultLauncher activityResultLauncher, int variant) {
        super(0);
        this.variant = variant;
        this.uiState = notesUiState;
        this.viewModel = notesViewModel;
        this.context = context;
        this.permissionLauncher = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.uiState.phase == RecordingStatus.Recording) {
                    this.viewModel.stopRecording();
                    break;
                } else if (AppUtilsKt.hasPermission(this.context, "android.permission.RECORD_AUDIO") != 0) {
                    this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    break;
                } else {
                    NotesViewModel notesViewModel = this.viewModel;
                    MeetingActionHandler action = new MeetingActionHandler(notesViewModel, 3);
                    // Both VoiceAudioFocus callbacks are static and may be null; if either is
                    // missing, or the held check returns false, the action runs right away.
                    Function1 runAfterRelease = VoiceAudioFocus.resumeCallback;
                    Function0 isHeld = VoiceAudioFocus.pauseCallback;
                    // Defer the action while the audio focus is held, otherwise run it now.
                    if (isHeld != null && (Boolean) isHeld.invoke() && runAfterRelease != null) {
                        runAfterRelease.invoke(action);
                    } else {
                        action.invoke();
                    }
                    break;
                }
            default:
                // Branches on ordinal values, so reordering the RecordingStatus constants changes
                // what each click does.
                int ordinal = this.uiState.phase.ordinal();
                NotesViewModel currentViewModel = this.viewModel;
                if (ordinal != 0) {
                    if (ordinal == 2 || ordinal == 3) {
                        // Reads the view model's live state rather than the captured snapshot, so
                        // only the dialog flag changes.
                        kotlinx.coroutines.flow.MutableStateFlow mutableUiState = currentViewModel.uiState;
                        // Mask 3071 keeps every field but showEndConfirm, which becomes true; the
                        // error is kept too, and the null arguments are never used.
                        mutableUiState.setValue(NotesUiState.copy((NotesUiState) mutableUiState.getValue(), null, null, null, null, null, null, null, null, null, false, true, 3071));
                        break;
                    }
                } else if (AppUtilsKt.hasPermission(this.context, "android.permission.RECORD_AUDIO") != 0) {
                    this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    break;
                } else {
                    MeetingActionHandler action = new MeetingActionHandler(currentViewModel, 3);
                    Function1 runAfterRelease = VoiceAudioFocus.resumeCallback;
                    Function0 isHeld = VoiceAudioFocus.pauseCallback;
                    if (isHeld != null && (Boolean) isHeld.invoke() && runAfterRelease != null) {
                        runAfterRelease.invoke(action);
                    } else {
                        action.invoke();
                    }
                    break;
                }
                // Ordinal 1 and any ordinal other than 0, 2 or 3 reach here without doing
                // anything.
                break;
        }
        return Unit.INSTANCE;
    }
}
