// Stand-in for a minified app class of merged lambdas (R8), the app's app.ui.TaskDispatcher under its minified name: it
// hands each kind on to the same kind there. Kind 26 is the plan sheet's dismiss (MembershipScreensKt.membershipContent
// → planCard), built on the purchase-running state and the sheet's open state; kinds 22 (pause/resume over the view model
// and its collected state) and 23 (the record button: the earbud gate, then the list's ControlAction) are the meetings
// list page's (RecordingComposablesKt.RecordingDialog).
package C;

public final class n_2 extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    private final int kind;
    private final Object source;
    private final Object target;

    public n_2(L.a0_2 source, L.a0_2 target) {
        this(26, source, target);
    }

    public n_2(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.source = first;
        this.target = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return new app.ui.TaskDispatcher(22, source, target).invoke();
            case 23:
                return new app.ui.TaskDispatcher(23, source, target).invoke();
            default:
                return new app.ui.TaskDispatcher(26, target, source).invoke();
        }
    }
}
