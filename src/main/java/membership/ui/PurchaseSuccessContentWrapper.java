/*
 * Two-argument function that forwards its stored purchase result, plan and action callback,
 * together with the composer from its first argument, to MembershipContent.planSummary.
 */
package membership.ui;

import com.pd.earbuds2.membership.MembershipPlan;
import com.pd.earbuds2.membership.PurchaseResult;

public final class PurchaseSuccessContentWrapper extends R3.k_2 implements Q3.e_2 {
    public final kotlin.jvm.functions.Function0 onAction;
    public final MembershipPlan plan;
    public final PurchaseResult.Success result;
    public final int changed;
    public final int defaultMask;

    public PurchaseSuccessContentWrapper(PurchaseResult.Success success, MembershipPlan membershipPlan, kotlin.jvm.functions.Function0 onAction, int changed, int defaultMask) {
        super(2);
        this.result = success;
        this.plan = membershipPlan;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ((Number) b).intValue();

        // The second argument is only unboxed. changed is passed through L.s_2.V after its lowest
        // bit is set, and defaultMask is passed unchanged.
        MembershipContent.planSummary(this.result, this.plan, this.onAction, (L.m_2) a, L.s_2.V(this.changed | 1), this.defaultMask);

        return D3.m_2.a;
    }
}
