/*
 * Suspension frame for ConversationManager.restoreLingceSession: callId, resultJson and the store
 * reference are kept across suspension. On resume it records the incoming result, sets the sign
 * bit of state and re-enters that method with null arguments and this frame.
 */
package app.voicechat;

import app.flow.ConversationManager;

public final class SessionCallContinuation extends J3.c_2 {
    public ConversationManager store;
    public String callId;
    public String resultJson;
    public Object result;
    public int state;
    public final ConversationManager owner;

    public SessionCallContinuation(ConversationManager owner, H3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering the suspend function
        state |= Integer.MIN_VALUE;
        return owner.restoreLingceSession(null, null, this);
    }
}
