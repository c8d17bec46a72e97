/*
 * Holds the state of a suspended ConversationManager.restoreSession call, with fields for an
 * AgentType, strings and an iterator. On resume it keeps the value in result, sets the sign bit of
 * label, and calls restoreSession again with three nulls and itself.
 */
package app.voicechat;

import app.duplex.AgentType;

import app.flow.ConversationManager;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessPromptContinuation extends ContinuationImpl {
    public Object result;
    public final ConversationManager source;
    public int label;
    public AgentType reply;
    public String id;
    public Iterator iterator;
    public ConversationManager owner;
    public String prompt;
    public String text;

    public ProcessPromptContinuation(ConversationManager conversationManager, Continuation continuation) {
        super(continuation);
        this.source = conversationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.source.restoreSession(null, null, null, this);
    }
}
