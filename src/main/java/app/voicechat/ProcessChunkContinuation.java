/*
 * Holds the state of a suspended ConversationManager.deleteLingceSession call. On resume it saves
 * the incoming value in result, sets the sign bit of label, and calls the method again with two
 * null arguments and itself.
 */
package app.voicechat;

import app.flow.ConversationManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessChunkContinuation extends ContinuationImpl {
    public Object result;
    public final ConversationManager source;
    public int label;
    public String text;
    public ConversationManager owner;
    public String id;

    public ProcessChunkContinuation(ConversationManager conversationManager, Continuation continuation) {
        super(continuation);
        this.source = conversationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.source.deleteLingceSession(null, null, this);
    }
}
