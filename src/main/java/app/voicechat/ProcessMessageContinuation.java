/*
 * Holds the state of a suspended ConversationManager.deleteLingxiSession call. When resumed it
 * saves the value in result, sets the sign bit of label, and calls the method again with a null
 * argument and itself.
 */
package app.voicechat;

import app.flow.ConversationManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessMessageContinuation extends ContinuationImpl {
    public Object result;
    public final ConversationManager source;
    public int label;
    public ConversationManager owner;
    public String text;

    public ProcessMessageContinuation(ConversationManager conversationManager, Continuation continuation) {
        super(continuation);
        this.source = conversationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR adds only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.source.deleteLingxiSession(null, this);
    }
}
