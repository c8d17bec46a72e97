/*
 * Runs MinutesViewModel.loadRecords and then CalendarViewModel.startObserving as a one-argument
 * suspend lambda with no suspension point, so both calls finish before invoke returns.
 */
package app.nav.graph;

import app.dispatch2.CalendarViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.minutes.MinutesViewModel;

public final class InitTask extends SuspendLambda implements Function1<Object, Object> {
    public final CalendarViewModel calendar;
    public final MinutesViewModel minutes;

    public InitTask(MinutesViewModel minutes, CalendarViewModel calendar, Continuation continuation) {
        super(1, continuation);
        this.minutes = minutes;
        this.calendar = calendar;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InitTask(this.minutes, this.calendar, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        // invoke uses create to make a new instance bound to the passed Continuation and runs its
        // body straight away, so every invoke repeats both calls.
        InitTask task = (InitTask) this.create((Continuation) o);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // b2.z_2.I is applied to the incoming result before either view model is touched.
        b2.z_2.I(o);
        this.minutes.loadRecords();
        this.calendar.startObserving();
        return Unit.INSTANCE;
    }
}
