/*
 * Continuation for MinutesViewModel.parseTranscript. On resumption it keeps the resumed value in
 * result and re-enters parseTranscript with itself, returning that call's outcome as is, with no
 * wrapping.
 */
package app.minutes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class ParseTranscriptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MinutesViewModel viewModel;

    public ParseTranscriptContinuation(MinutesViewModel viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.viewModel.parseTranscript(null, this);
    }
}
