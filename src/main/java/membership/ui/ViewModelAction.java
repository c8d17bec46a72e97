/*
 * Zero-argument action that launches a LoadMembershipTask on the view model's scope through
 * BuildersKt.s and returns at once. Only variant 1 passes true to the task. Variants 0, 2 and any
 * other value pass false, so they start identical loads.
 */
package membership.ui;

import app.concurrent.BuildersKt;
import app.core.Unit;
import app.functions.ActionHandlerFunction;
import app.lambda.ComposableLambda;

public final class ViewModelAction extends ComposableLambda implements ActionHandlerFunction {
    public final int variant;
    public final MembershipViewModel viewModel;

    /**
     * The view model comes first and the variant second. The variant is not range-checked; any
     * unmatched value takes the last block.
     */
    public ViewModelAction(MembershipViewModel membershipViewModel, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = membershipViewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                MembershipViewModel membershipViewModel = viewModel;
                // getClass() throws NullPointerException if viewModel is null, so no task is
                // launched.
                membershipViewModel.getClass();
                BuildersKt.s(androidx.lifecycle.Y_2.j(membershipViewModel), null, null, new LoadMembershipTask(false, null), 3);
                return Unit.a;
        }
        switch (variant) {
            case 1:
                MembershipViewModel membershipViewModel = viewModel;
                membershipViewModel.getClass();
                // Passing true is the only difference from the other branches. Each call creates
                // and launches a new task, so repeated calls start repeated loads.
                BuildersKt.s(androidx.lifecycle.Y_2.j(membershipViewModel), null, null, new LoadMembershipTask(true, null), 3);
                return Unit.a;
        }
        switch (variant) {
            case 2:
                MembershipViewModel membershipViewModel = viewModel;
                membershipViewModel.getClass();
                BuildersKt.s(androidx.lifecycle.Y_2.j(membershipViewModel), null, null, new LoadMembershipTask(false, null), 3);
                return Unit.a;
        }
        // Reached for any variant other than 0, 1 and 2, with the same false task as variants 0
        // and 2.
        MembershipViewModel membershipViewModel = viewModel;
        membershipViewModel.getClass();
        BuildersKt.s(androidx.lifecycle.Y_2.j(membershipViewModel), null, null, new LoadMembershipTask(false, null), 3);
        return Unit.a;
    }
}
