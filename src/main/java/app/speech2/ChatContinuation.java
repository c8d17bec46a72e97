/*
 * Saved state for resuming ensureDeviceSession: invokeSuspend stores the result, sets the top bit
 * of state and re-enters that function with this object.
 */
package app.speech2;

public final class ChatContinuation extends J3.c_2 {
    public String savedString;
    public Object result;
    public int state;

    public ChatContinuation(H3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return VoiceChatSessionKt.ensureDeviceSession(null, null, this);
    }
}
