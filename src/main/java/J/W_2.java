package J;

/**
 * The app's merged lambda J.W_2 as far as built files use it: kind 9, the planner week drag's step
 * (app.dispatch2.viewStateSyncJob): the horizontal drag adds to the drag's offset. The step that would turn
 * the offset into a week shift on the view model is not in the first commit (README).
 */
public final class W_2 extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function2<androidx.compose.ui.input.pointer.PointerInputChange, Float, kotlin.Unit> {
    public final int kind;
    public final app.dispatch2.CalendarViewModel viewModel;
    public final L.e0_2 source;

    public W_2(int kind, app.dispatch2.CalendarViewModel viewModel, L.e0_2 source) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.ui.input.pointer.PointerInputChange change, Float dragAmount) {
        this.source.setFloatValue(this.source.getFloatValue() + dragAmount);
        return D3.m_2.a;
    }
}
