/*
 * Wraps one call to owner.startObserving() as a two-argument suspend lambda. create builds a fresh
 * instance bound to the same owner and ignores its value argument. invoke runs that instance's
 * body at once, and invokeSuspend finishes in a single step without suspending.
 */
package app.dispatch2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshTasksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel owner;

    public RefreshTasksCoroutine(CalendarViewModel receiver, Continuation completion) {
        super(2, completion);
        this.owner = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshTasksCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope, or the cast throws ClassCastException. The body is run
        // directly, and Unit is always returned.
        final RefreshTasksCoroutine continuation1 = (RefreshTasksCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // b2.z_2.I gets the incoming result before the owner is touched. If it throws,
        // startObserving is not reached.
        b2.z_2.I(result);
        owner.startObserving();
        return kotlin.Unit.INSTANCE;
    }
}
