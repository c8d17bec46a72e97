/*
 * Wraps many two-argument restart bodies in one class, with caseIndex choosing which composable to
 * call again with the captured receiver. Most cases read the incoming int and throw it away. They
 * pass the callee the flags stored at construction with bit 0 set, run through updateChangedFlags.
 * Case 9 instead renders one item of a lazy list. It may skip entirely, and otherwise maps the
 * stored global index to an interval and to an index local to that interval.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import app.flow.DialogFrame;
import app.flow.DialogHost;
import kotlin.jvm.functions.Function2;
import app.functions.TextSpanStyle;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListInterval;
import app.lazy.RenderTask;
import androidx.compose.foundation.lazy.layout.IntervalList;
import app.platform.ViewContentHost;
import app.preview.PreviewHost;
import app.preview.PreviewScreen;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import app.state.StateView;
import app.ui.compose.MathUtils;
import app.util.PageBinder;

/**
 * Two-argument bodies that call a composable again with the captured receiver, chosen by
 * caseIndex. changedFlags holds the caller's change flags in every case except 9, where it holds
 * an item index. Cases 5 and 6 are in ChatComposableLambdaCases.
 */
public final class ChatComposableLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final Object captured;
    public final int changedFlags;

    /**
     * Stores the three values as given. Nothing checks that captured has the type the chosen case
     * casts it to, so a mismatch throws ClassCastException only when invoke runs.
     */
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
                SelectionUi.show((TextFieldSelectionManager) this.captured, composer, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                DialogFrame.frame((ComposableLambda) this.captured, composer2, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                MathUtils.content((TextFieldSelectionState) this.captured, composer3, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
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
                // Only bits 0, 1 and 3 are tested. The item is skipped when the masked value is
                // exactly 2 (for example 2 or 6) and the composer reports it may skip. Values such
                // as 3 or 10 fall through and render.
                if ((((Number) arg2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer10;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RenderTask renderTask = (RenderTask) this.captured;
                // getIntervals().get(index) finds the interval covering the global index held in
                // changedFlags. With intervals starting at 0 and 5 and an index of 7, the second
                // one is chosen, and the item lambda then gets 7 - 5 = 2 as its local index, the
                // RenderTask's item scope, and 0 as its own flags.
                IntervalList.Interval interval = renderTask.content.getIntervals().get(this.changedFlags);
                ((LazyListInterval) interval.getValue()).getItem().invoke(renderTask.itemScope, Integer.valueOf(this.changedFlags - interval.getStartIndex()), composer10, 0);
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) arg1;
                ((Number) arg2).intValue();
                // Every caseIndex not listed above lands here. captured is cast through
                // TextSpanStyle to ComposableLambda, so both casts must hold.
                PageBinder.bind((ComposableLambda) ((TextSpanStyle) this.captured), composer11, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the case-1 form directly, leaving the fields as the three-argument constructor would
     * with caseIndex 1.
     */
    public ChatComposableLambda(ComposableLambda content, int changedFlags) {
        super(2);
        this.caseIndex = 1;
        float minWidth = DialogHost.minWidth;
        float minHeight = DialogHost.minHeight;
        this.captured = content;
        this.changedFlags = changedFlags;
    }
}
