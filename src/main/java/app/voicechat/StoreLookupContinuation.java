/*
 * Suspension frame for ConversationManager.restoreLingxiSession: the cache reference and the key
 * are kept across suspension. invokeSuspend stores the incoming result, sets the sign bit of state
 * and re-enters the method with a null argument and this frame.
 */
package app.voicechat;

import app.flow.ConversationManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreLookupContinuation extends ContinuationImpl {
    public ConversationManager cache;
    public String key;
    public Object result;
    public int state;
    public final ConversationManager store;

    public StoreLookupContinuation(ConversationManager manager, Continuation continuation) {
        super(continuation);
        this.store = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering the suspend function
        state |= Integer.MIN_VALUE;
        return store.restoreLingxiSession(null, this);
    }
}
