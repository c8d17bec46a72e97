package app.ui;

import app.compose.FocusModifier;
import app.editor.SelectionManager;
import app.flow.DialogFrame;
import app.flow.DialogHost;
import app.functions.ActionHandler;
import app.functions.BiCallback;
import app.functions.TextSpanStyle;
import app.internal.ComposableLambda;
import app.lang.Unit;
import app.lazy.ListInterval;
import app.lazy.RenderTask;
import app.list.Interval;
import app.nav.graph.AppViewModel;
import app.nav.graph.NavigationActionHandler;
import app.platform.ViewContentHost;
import app.preview.PreviewHost;
import app.preview.PreviewScreen;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.screen.ScreenState;
import app.state.StateView;
import app.ui.compose.MathUtils;
import app.util.AppUtilsKt;
import app.util.PageBinder;

/**
 * Two-argument bodies that call a composable again with the captured receiver, chosen by
 * caseIndex. changedFlags holds the caller's change flags in every case except 9, where it holds
 * an item index.
 */
public final class ChatComposableLambda extends ComposableLambda implements BiCallback {
    public final int caseIndex;
    public final Object captured;
    public final int changedFlags;

    public ChatComposableLambda(Object captured, int changedFlags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Each case sets bit 0 on the flags it passes on, so the called composable treats
                // the call as a forced re-run rather than skipping it.
                SelectionUi.show((SelectionManager) this.captured, composer, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                DialogFrame.frame((FocusModifier) this.captured, composer2, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                MathUtils.content((ScreenState) this.captured, composer3, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Number) arg2).intValue();
                ((PreviewHost) this.captured).content(composer4, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg1;
                ((Number) arg2).intValue();
                ((PreviewScreen) this.captured).content(composer5, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).intValue();
                AppUtilsKt.ActionBar((AppViewModel) this.captured, composer6, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) arg1;
                ((Number) arg2).intValue();
                AppUtilsKt.ErrorFallback((NavigationActionHandler) ((ActionHandler) this.captured), composer7, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) arg1;
                ((Number) arg2).intValue();
                ((StateView) this.captured).content(composer8, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) arg1;
                ((Number) arg2).intValue();
                ((ViewContentHost) this.captured).content(composer9, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) arg1;
                // Skips when the change flags mark nothing as changed and the composer allows
                // skipping.
                if ((((Number) arg2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer10;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RenderTask renderTask = (RenderTask) this.captured;
                // changedFlags is the global item index. The interval containing it is looked up,
                // and the item is rendered with its index within that interval. For example, index
                // 13 in an interval starting at 10 renders local item 3.
                Interval interval = renderTask.content.intervals.get(this.changedFlags);
                ((ListInterval) interval.value).item.render(renderTask.itemScope, Integer.valueOf(this.changedFlags - interval.startIndex), composer10, 0);
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) arg1;
                ((Number) arg2).intValue();
                PageBinder.bind((FocusModifier) ((TextSpanStyle) this.captured), composer11, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects case 1, the dialog frame body, with the given content and flags.
     */
    public ChatComposableLambda(FocusModifier content, int changedFlags) {
        super(2);
        this.caseIndex = 1;
        float minWidth = DialogHost.minWidth;
        float minHeight = DialogHost.minHeight;
        this.captured = content;
        this.changedFlags = changedFlags;
    }
}
