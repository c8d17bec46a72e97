package app.ui4;

/**
 * The app's merged lambda OwnerLambda as far as built files use it: kind 2, the planner's lifecycle effect
 * (TodoComposables.TodoScreen, DisposableEffect on the lifecycle owner): while the screen is shown, each
 * ON_RESUME reloads the marked dates and the selected day (CalendarViewModel.startObserving); the observer
 * goes when the effect is disposed.
 */
public final class OwnerLambda extends R3.k_2 implements Q3.c_2 {
    public final int kind;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final app.dispatch2.CalendarViewModel viewModel;

    public OwnerLambda(int kind, androidx.lifecycle.LifecycleOwner owner, app.dispatch2.CalendarViewModel viewModel) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                this.viewModel.startObserving();
            }
        };
        androidx.lifecycle.Lifecycle lifecycle = this.owner.getLifecycle();
        lifecycle.addObserver(observer);
        return (androidx.compose.runtime.DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
