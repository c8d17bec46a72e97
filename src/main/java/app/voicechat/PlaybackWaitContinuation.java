/*
 * Holds the state of a suspended VoiceChatController.captureAudio call. On resume it stores the
 * value, sets the sign bit of label, and calls captureAudio again with 0L and itself.
 */
package app.voicechat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackWaitContinuation extends ContinuationImpl {
    public VoiceChatController controller;
    public int label;
    public final VoiceChatController owner;
    public Object result;

    public PlaybackWaitContinuation(VoiceChatController voiceChatController, Continuation continuation) {
        super(continuation);
        this.owner = voiceChatController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.captureAudio(0L, this);
    }
}
