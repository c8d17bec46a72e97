/*
 * Holds the state of a suspended MultiStepCollector.speakProactiveReminder call. On resume it
 * saves the value in result, sets the sign bit of label, and calls speakProactiveReminder again
 * with null and itself.
 */
package app.voicechat;

import app.flow2.MultiStepCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl implements H3.d_2 {
    public int label;
    public final MultiStepCollector owner;
    public Object result;

    public SuspendCallContinuation(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.speakProactiveReminder(null, this);
    }
}
