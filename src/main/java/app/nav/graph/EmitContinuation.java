/*
 * Continuation for FlowMapper.emit. On resume it saves the result, sets the top bit of label, e.g.
 * 1 becomes 0x80000001, and re-enters emit with itself.
 */
package app.nav.graph;

public final class EmitContinuation extends J3.c_2 {
    public int label;
    public final FlowMapper mapper;
    public Object result;

    public EmitContinuation(FlowMapper flowMapper, H3.d_2 continuation) {
        super(continuation);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
