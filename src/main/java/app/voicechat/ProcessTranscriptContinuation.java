/*
 * Holds the state of a suspended ConversationManager.deleteAgentConversation call, with fields for
 * strings, an iterator, an AgentType and an index. On resume it stores the value in result, sets
 * the sign bit of label, and calls the method again with three nulls and itself.
 */
package app.voicechat;

import app.duplex.AgentType;

import app.flow.ConversationManager;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessTranscriptContinuation extends ContinuationImpl {
    public Object result;
    public final ConversationManager source;
    public int label;
    public AgentType reply;
    public String prompt;
    public Iterator iterator;
    public ConversationManager owner;
    public String current;
    public String text;
    public String id;
    public int index;

    public ProcessTranscriptContinuation(ConversationManager conversationManager, Continuation continuation) {
        super(continuation);
        this.source = conversationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.source.deleteAgentConversation(null, null, null, this);
    }
}
