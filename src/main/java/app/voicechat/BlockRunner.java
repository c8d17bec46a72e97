/*
 * Wraps a plain Function0 as a two-argument suspend lambda so that VoiceChatSession.post can
 * launch it on the main dispatcher. The block runs once and synchronously, and the lambda
 * completes without suspending.
 */
package app.voicechat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BlockRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 block;

    public BlockRunner(kotlin.jvm.functions.Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BlockRunner(this.block, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BlockRunner) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2.z_2.I(result);
        // Any exception the block throws propagates out of invokeSuspend to the coroutine.
        this.block.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
