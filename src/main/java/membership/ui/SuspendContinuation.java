/*
 * Continuation for MembershipViewModel.requestResult. On resume it stores the result, sets the top
 * bit of label and calls requestResult again, passing COROUTINE_SUSPENDED through and wrapping any
 * other value in D3.i.
 */
package membership.ui;

import H3.d_2;

import J3.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object e = owner.requestResult(null, this);
        return e == I3.a_2.COROUTINE_SUSPENDED ? e : new D3.i(e);
    }

    public final MembershipViewModel owner;

    public SuspendContinuation(final MembershipViewModel vm, final d_2 d) {
        super(d);
        owner = vm;
    }
}
