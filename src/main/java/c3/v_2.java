/*
 * Builds the notes live page body on each call: a new RecordingScreenContent gets the state, view
 * model, list state and colors held since construction, plus two callbacks over the held actions,
 * and is invoked at once with the composer and the changed flags.
 */
package c3;

import app.notes.NotesUiState;
import app.notes.NotesViewModel;

/**
 * The app's lambda c3.v_2: the notes live page's body (AppUtilsKt.MeetingContentPage), drawn by
 * RecordingScreenContent variant 1, whose buttons run the latest actions the page holds.
 */
public final class v_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NotesUiState state;
    public final NotesViewModel viewModel;
    public final x.w_2 listState;
    public final n3.a_2 colors;
    public final L.a0_2 primaryAction;
    public final L.a0_2 secondaryAction;

    public v_2(NotesUiState state, NotesViewModel viewModel, x.w_2 listState, n3.a_2 colors, L.a0_2 primaryAction, L.a0_2 secondaryAction) {
        // Arity 2 matches invoke, which takes the composer and the changed flags.
        super(2);
        this.state = state;
        this.viewModel = viewModel;
        this.listState = listState;
        this.colors = colors;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The held value must be a Function0; otherwise the cast fails when the callback runs, not
        // while the body is built.
        Q3.a_2 primary = () -> ((kotlin.jvm.functions.Function0) this.primaryAction.getValue()).invoke();
        Q3.a_2 secondary = () -> ((kotlin.jvm.functions.Function0) this.secondaryAction.getValue()).invoke();
        return new app.avatar.RecordingScreenContent(this.state, this.viewModel, this.listState, this.colors, primary, secondary)
                .invoke(L.r_2.wrap((androidx.compose.runtime.Composer) composer), changed);
    }
}
