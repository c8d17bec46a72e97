/*
 * Re-enters AsrClient.connect with this object as the continuation, after storing the resumed
 * value in result.
 */
package app.speech2;

public final class ResumeContinuation extends J3.c_2 {
    public final AsrClient this$0;
    public Object result;
    public int label;

    public ResumeContinuation(AsrClient asrClient, H3.d_2 continuation) {
        super(continuation);
        this.this$0 = asrClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.connect(null, null, null, this);
        // A suspension marker is returned unchanged, and any other result is wrapped in D3.i.
        return object == I3.a_2.COROUTINE_SUSPENDED ? object : new D3.i(object);
    }
}
