package app.dispatch2;

/**
 * The planner's week arrows (PlannerContent): kind 0 moves the week strip one week back, kind 1 one
 * week on (CalendarViewModel.shiftWeek).
 */
public final class CalendarNavAction extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    public final CalendarViewModel viewModel;
    public final int kind;

    public CalendarNavAction(CalendarViewModel viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.shiftWeek(this.kind == 0 ? -1 : 1);
        return D3.m_2.a;
    }
}
