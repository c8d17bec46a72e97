/*
 * One-argument suspend block that reloads minutes records and starts calendar observation; unlike
 * the history sync paths it calls startObserving without checking the agent type. create copies
 * both view models into an instance bound to the given continuation.
 */
package app.nav.graph;

import app.dispatch2.CalendarViewModel;
import app.minutes.MinutesViewModel;

public final class RefreshDataCoroutine extends J3.j implements Q3.c_2 {
    public final MinutesViewModel minutesVm;
    public final CalendarViewModel tasksVm;

    public RefreshDataCoroutine(MinutesViewModel minutesViewModel, CalendarViewModel calendarViewModel, H3.d_2 continuation) {
        super(1, continuation);
        this.minutesVm = minutesViewModel;
        this.tasksVm = calendarViewModel;
    }

    @Override
    public final H3.d_2 create(H3.d_2 continuation) {
        return new RefreshDataCoroutine(this.minutesVm, this.tasksVm, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        RefreshDataCoroutine coroutine = (RefreshDataCoroutine) create((H3.d_2) obj);
        D3.m_2 unit = D3.m_2.a;
        // The body's return value is dropped and unit is returned instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b2.z_2.I(obj);
        this.minutesVm.loadRecords();
        this.tasksVm.startObserving();
        return D3.m_2.a;
    }
}
