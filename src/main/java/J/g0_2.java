package J;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.MembershipPlan;

/**
 * The app's merged lambda J.g0_2 as far as built files use it: kind 1, the restart lambda of
 * MembershipScreensKt.planOptionCard, which recomposes the plan card with the same arguments.
 */
public final class g0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final MembershipPlan plan;
    public final BillingPeriod period;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int kind;

    public g0_2(MembershipPlan plan, BillingPeriod period, boolean selected, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        super(2);
        this.plan = plan;
        this.period = period;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        if (this.kind != 1) {
            throw new IllegalStateException("J.g0_2 kind " + this.kind + " is not joined");
        }
        membership.ui.MembershipScreensKt.planOptionCard(this.plan, this.period, this.selected, this.onClick,
                (L.m_2) composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
