// Stand-in for a minified app class of merged lambdas (R8): kind 28 is MembershipScreensKt.onLifecycleEvent's
// DisposableEffect block. It observes the owner's lifecycle and runs the latest action (the remembered state's
// value) at each ON_RESUME; disposing (membership.ui.LifecycleObserverDisposable) removes the observer. The one built with the notes view model alone is
// the notes page's microphone permission result (AppUtilsKt.MeetingContentPage): granted, the recording starts
// (MeetingActionHandler 3), as the record button does when the permission is there. Kind 25 is the
// meeting detail's todo list (SessionScreenContent case 3), a LazyColumn's content: one row per todo.
// Kinds 26 and 27 are the plan page's (MembershipScreensKt.membershipContent) purchase-result callbacks, each
// given an order id: 26 asks the server about the order (the view model's confirmOrder) and shows what became of it
// (paid, or an error) in the result state, a still pending order changing nothing; 27 clears the result and hands the id on to the page's open-payment action (K1.o_2 2).
package C;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Z_2 extends kotlin.jvm.internal.Lambda implements Q3.c_2 {
    private final int kind;
    private final LifecycleOwner owner;
    private final L.Y0_2 action;
    private final app.notes.NotesViewModel viewModel;
    private app.minutes.MinutesResult minutes;
    private n3.a_2 colors;

    public Z_2(int kind, app.minutes.MinutesResult result, n3.a_2 colors) {
        super(1);
        this.kind = kind;
        this.owner = null;
        this.action = null;
        this.viewModel = null;
        this.target = null;
        this.result = null;
        this.minutes = result;
        this.colors = colors;
    }

    public Z_2(app.notes.NotesViewModel viewModel) {
        super(1);
        this.kind = -1;
        this.owner = null;
        this.action = null;
        this.viewModel = viewModel;
        this.target = null;
        this.result = null;
    }

    public Z_2(int kind, LifecycleOwner owner, L.Y0_2 action) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.action = action;
        this.viewModel = null;
        this.target = null;
        this.result = null;
    }

    private final Object target;
    private final L.a0_2 result;

    public Z_2(int kind, membership.ui.MembershipViewModel target, L.a0_2 result) {
        this(kind, (Object) target, result);
    }

    public Z_2(int kind, Q3.c_2 target, L.a0_2 result) {
        this(kind, (Object) target, result);
    }

    private Z_2(int kind, Object target, L.a0_2 result) {
        super(1);
        this.kind = kind;
        this.owner = null;
        this.action = null;
        this.viewModel = null;
        this.target = target;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 26) {
            ((membership.ui.MembershipViewModel) target).confirmOrder((String) scope, r -> {
                if (r != null && !(r instanceof com.pd.earbuds2.membership.PurchaseResult.PendingPayment)) result.setValue(r);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 27) {
            result.setValue(null);
            ((kotlin.jvm.functions.Function1) target).invoke(scope);
            return kotlin.Unit.INSTANCE;
        }
        if (viewModel != null) {
            if (Boolean.TRUE.equals(scope)) new app.notes.MeetingActionHandler(viewModel, 3).invoke();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 25) {
            app.minutes.MinutesComposableSingletons.todoItems(((x.f_2) scope).real, minutes, colors);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 28) throw new IllegalStateException("C.Z_2 kind " + kind);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) ((kotlin.jvm.functions.Function0) action.getValue()).invoke();
        };
        owner.getLifecycle().addObserver(observer);
        return new membership.ui.LifecycleObserverDisposable(owner, observer, 0);
    }
}
