/*
 * Holds the suspended state of upstream.loadTodoDates. invokeSuspend stores the result and label
 * here, then calls that method again with this object so the call resumes where it stopped.
 */
package app.dispatch2;

import app.flow2.MultiStepCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTasksContinuation extends ContinuationImpl implements H3.d_2 {
    /**
     * flowSource and viewModel are never set in this class; they are kept here for the resumed
     * call to read and write.
     */
    public MultiStepCollector flowSource;
    public final MultiStepCollector upstream;
    public CalendarViewModel viewModel;
    public Object result;
    public int label;

    public LoadTasksContinuation(MultiStepCollector source, Continuation completion) {
        super(completion);
        this.upstream = source;
    }

    @Override
    public final Object invokeSuspend(Object result1) {
        this.result = result1;
        // Flag the label so the resumed call continues from its saved state
        this.label |= 0x80000000;
        return upstream.loadTodoDates(this);
    }
}
