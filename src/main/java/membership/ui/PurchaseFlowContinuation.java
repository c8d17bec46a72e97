/*
 * Keeps the state of a suspended awaitConfirmation call between resumptions, with its fields
 * holding the values needed after each suspension. invokeSuspend stores the resumed result in
 * value, sets the sign bit of stepIndex, and calls awaitConfirmation again with null arguments and
 * this object.
 */
package membership.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PurchaseFlowContinuation extends ContinuationImpl {
    public Context activity;
    public MutableState button;
    public MembershipViewModel onSuccess;
    public String text;
    public MutableState pendingState;
    public MutableState secondState;
    public MutableState thirdState;
    public int savedIndex;
    public int value$iv;
    public Object value;
    public int stepIndex;

    public PurchaseFlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stepIndex |= Integer.MIN_VALUE;
        return PurchaseScreenKt.awaitConfirmation(null, null, null, null, null, null, null, this);
    }
}
