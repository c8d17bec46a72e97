/*
 * Suspend predicate on a SharingCommand that returns whether the command is anything but START.
 * create stores the command in a fresh instance, invoke creates one and runs it at once, and
 * invokeSuspend finishes without suspending.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;
import worker.CoroutineResult;

public final class StartedCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public StartedCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartedCheckLambda startedCheckLambda = new StartedCheckLambda(2, continuation);
        startedCheckLambda.state = obj;
        return startedCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartedCheckLambda) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result delivered on resume is rethrown before the command is checked.
        CoroutineResult.throwOnFailure(obj);
        // START gives false; STOP or STOP_AND_RESET_REPLAY_CACHE give true.
        return (SharingCommand) this.state != SharingCommand.START;
    }
}
