/*
 * Continuation for MinutesViewModel.parseSummary. On resumption it saves the resumed value, flags
 * label, and re-enters parseSummary with itself, passing back whatever that call returns
 * unchanged.
 */
package app.minutes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ParseSummaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MinutesViewModel viewModel;
    public ParseSummaryContinuation(MinutesViewModel viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }
    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return viewModel.parseSummary(null, this);
    }
}
