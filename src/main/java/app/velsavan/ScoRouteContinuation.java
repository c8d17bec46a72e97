/*
 * Continuation object for BluetoothVoiceCapture.acquireRoute. On resumption it saves the result,
 * sets the sign bit of labelState, and calls acquireRoute again with null and zero arguments and
 * itself as the continuation.
 */
package app.velsavan;

public final class ScoRouteContinuation extends J3.c_2 {
    public Object state;
    public String name;
    public j4.d_2 lock;
    public long timeoutMs;
    public boolean flag;
    public Object result;
    public int labelState;
    public final BluetoothVoiceCapture owner;

    public ScoRouteContinuation(BluetoothVoiceCapture owner, H3.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        labelState |= Integer.MIN_VALUE;
        return this.owner.acquireRoute(null, null, 0L, false, this);
    }
}
