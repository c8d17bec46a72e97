/*
 * Replays one of two composables with a captured receiver when Compose invokes this two-argument
 * body with a composer and a changed number. The constructor fixes caseIndex, the captured object
 * and the changed flags. Invoke casts arg1 to Composer, casts arg2 to Number only to discard it,
 * and passes the stored flags with bit 1 set through updateChangedFlags. Index 5 calls ActionBar
 * with an AppViewModel, and every other index takes the ErrorFallback branch.
 */
package app.ui;

import app.functions.ActionHandler;
import app.functions.BiCallback;
import app.internal.ComposableLambda;
import app.lang.Unit;
import app.nav.graph.AppViewModel;
import app.nav.graph.NavigationActionHandler;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.util.AppUtilsKt;

/**
 * Cases 5 and 6 of the merged ChatComposableLambda, moved out of ChatComposableLambda.java, which
 * keeps the other cases.
 * Two-argument bodies that call a composable again with the captured receiver, chosen by
 * caseIndex.
 */
public final class ChatComposableLambdaCases extends ComposableLambda implements BiCallback {
    public final int caseIndex;
    public final Object captured;
    public final int changedFlags;

    public ChatComposableLambdaCases(Object captured, int changedFlags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseIndex) {
            case 5:
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).intValue();
                AppUtilsKt.ActionBar((AppViewModel) this.captured, composer6, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any index other than 5 lands here, so captured must be a NavigationActionHandler or
            // the cast throws ClassCastException.
            default: // case 6
                Composer composer7 = (Composer) arg1;
                ((Number) arg2).intValue();
                AppUtilsKt.ErrorFallback((NavigationActionHandler) ((ActionHandler) this.captured), composer7, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
