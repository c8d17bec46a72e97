package app.voicechat;

public final class BlockRunner extends J3.j implements Q3.e_2 {
    public final Q3.a_2 block;

    public BlockRunner(Q3.a_2 block, H3.d_2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final H3.d_2 create(Object value, H3.d_2 continuation) {
        return new BlockRunner(this.block, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BlockRunner) create((b4.z_2) p1, (H3.d_2) p2)).invokeSuspend(D3.m_2.a);
    }

    /**
     * The block runs to completion in one step with no suspension point, on the dispatcher chosen
     * by runBlock.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        I3.a_2 coroutineSingletons = I3.a_2.COROUTINE_SUSPENDED;
        b2.z_2.I(result);
        this.block.invoke();
        return D3.m_2.a;
    }
}
