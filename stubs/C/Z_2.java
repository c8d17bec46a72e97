// Stand-in for a minified app class of merged lambdas (R8): kind 28 is MembershipScreensKt.onLifecycleEvent's
// DisposableEffect block. It observes the owner's lifecycle and runs the latest action (the remembered state's
// value) at each ON_RESUME; disposing removes the observer. The one built with the notes view model alone is
// the notes page's microphone permission result (AppUtilsKt.MeetingContentPage): granted, the recording starts
// (MeetingActionHandler 3), as the record button does when the permission is there. Kind 25 is the
// meeting detail's todo list (SessionScreenContent case 3), a LazyColumn's content: one row per todo.
package C;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Z_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private final int kind;
    private final LifecycleOwner owner;
    private final L.Y0_2 action;
    private final app.notes.NotesViewModel viewModel;
    private app.minutes.MinutesResult result;
    private app.theme.AppColors colors;

    public Z_2(int kind, app.minutes.MinutesResult result, app.theme.AppColors colors) {
        super(1);
        this.kind = kind;
        this.owner = null;
        this.action = null;
        this.viewModel = null;
        this.result = result;
        this.colors = colors;
    }

    public Z_2(app.notes.NotesViewModel viewModel) {
        super(1);
        this.kind = -1;
        this.owner = null;
        this.action = null;
        this.viewModel = viewModel;
    }

    public Z_2(int kind, LifecycleOwner owner, L.Y0_2 action) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.action = action;
        this.viewModel = null;
    }

    @Override
    public Object invoke(Object scope) {
        if (viewModel != null) {
            if (Boolean.TRUE.equals(scope)) new app.notes.MeetingActionHandler(viewModel, 3).invoke();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 25) {
            app.minutes.MinutesComposableSingletons.todoItems((androidx.compose.foundation.lazy.LazyListScope) scope, result, colors);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 28) throw new IllegalStateException("C.Z_2 kind " + kind);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) ((kotlin.jvm.functions.Function0) action.getValue()).invoke();
        };
        owner.getLifecycle().addObserver(observer);
        return (L.H) () -> owner.getLifecycle().removeObserver(observer);
    }
}
