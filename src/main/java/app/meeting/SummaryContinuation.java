/*
 * Holds the suspended state of AudioRecorder.start between resumes, with the recorder and context
 * saved across the suspension. On resume it stores the delivered value and sets the sign bit of
 * label. It then calls start again with a null Application and itself.
 */
package app.meeting;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryContinuation extends ContinuationImpl {
    public AudioRecorder savedRecorder;
    public Context savedContext;
    public int label;
    public final AudioRecorder owner;
    public Object result;

    public SummaryContinuation(AudioRecorder audioRecorder, Continuation continuation) {
        super(continuation);
        this.owner = audioRecorder;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.start((android.app.Application) null, this);
    }
}
