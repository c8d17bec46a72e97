package J;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.MembershipPlan;

import membership.ui.MembershipViewModel;

/**
 * The app's merged lambda J.f0_2 as far as built files use it: kind 1, the plan sheet's confirm
 * (MembershipScreensKt.membershipContent → planCard). It gets the auto-renew choice, marks a
 * purchase running (the sheet's buttons and the subscribe button wait on it) and orders the plan for
 * the selected period through the view model; the result closes the sheet and goes to the result
 * dialog (purchaseResultSection).
 */
public final class f0_2 extends kotlin.jvm.internal.Lambda implements Q3.c_2 {
    public final MembershipViewModel viewModel;
    public final MembershipPlan plan;
    public final L.a0_2 purchasing;
    public final L.a0_2 period;
    public final L.a0_2 sheetOpen;
    public final L.a0_2 result;
    public final int kind;

    public f0_2(MembershipViewModel viewModel, MembershipPlan plan, L.a0_2 purchasing, L.a0_2 period,
            L.a0_2 sheetOpen, L.a0_2 result, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.plan = plan;
        this.purchasing = purchasing;
        this.period = period;
        this.sheetOpen = sheetOpen;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object autoRenew) {
        if (this.kind != 1) {
            throw new IllegalStateException("J.f0_2 kind " + this.kind + " is not joined");
        }
        this.purchasing.setValue(Boolean.TRUE);
        this.viewModel.purchase((BillingPeriod) this.period.getValue(), this.plan, (Boolean) autoRenew, r -> {
            this.purchasing.setValue(Boolean.FALSE);
            this.sheetOpen.setValue(Boolean.FALSE);
            this.result.setValue(r);
            return kotlin.Unit.INSTANCE;
        });
        return D3.m_2.a;
    }
}
