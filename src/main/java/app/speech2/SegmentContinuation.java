/*
 * Saved state for resuming ensureDeviceSessionOnline with two saved objects. invokeSuspend records
 * the result, sets the top bit of state and calls it again with this object.
 */
package app.speech2;

public final class SegmentContinuation extends J3.c_2 {
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int state;

    public SegmentContinuation(H3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return VoiceChatSessionKt.ensureDeviceSessionOnline(null, null, this);
    }
}
