// Stand-in for a minified app class of merged lambdas (R8): the plan sheet's dismiss (MembershipScreensKt.membershipContent
// → planCard), built on the purchase-running state and the sheet's open state; it hands on to app.ui.TaskDispatcher
// kind 26, which closes the sheet only while no purchase runs.
package C;

public final class n_2 extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    private final L.a0_2 source;
    private final L.a0_2 target;

    public n_2(L.a0_2 source, L.a0_2 target) {
        super(0);
        this.source = source;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new app.ui.TaskDispatcher(26, target, source).invoke();
    }
}
