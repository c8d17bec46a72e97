package J;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.MembershipPlan;

/**
 * The app's merged lambda J.h0_2 as far as built files use it: the restart lambda of
 * MembershipScreensKt.planCard, which recomposes the plan sheet with the same arguments.
 */
public final class h0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final MembershipPlan plan;
    public final BillingPeriod period;
    public final String note;
    public final boolean agreed;
    public final Q3.a_2 onDismiss;
    public final f0_2 onConfirm;
    public final int changed;

    public h0_2(MembershipPlan plan, BillingPeriod period, String note, boolean agreed, Q3.a_2 onDismiss,
            f0_2 onConfirm, int changed) {
        super(2);
        this.plan = plan;
        this.period = period;
        this.note = note;
        this.agreed = agreed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        membership.ui.MembershipScreensKt.planCard(this.plan, this.period, this.note, this.agreed, this.onDismiss,
                this.onConfirm, (L.m_2) composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
