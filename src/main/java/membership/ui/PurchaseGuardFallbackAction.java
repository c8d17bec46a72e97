/*
 * Applies the same three-way choice as PurchaseGuardAction. A PurchaseResult.Success held in
 * onFallback runs launchLabel; otherwise a free trial runs launcher. Otherwise cancelPendingOrder
 * is called with the view model, launcher and pendingState.
 */
package membership.ui;

import app.action.Function2Slot;
import androidx.compose.runtime.MutableState;
import app.functions.ActionHandlerFunction;

import com.pd.earbuds2.membership.PurchaseResult;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PurchaseGuardFallbackAction extends Lambda implements ActionHandlerFunction {
    public final boolean isFreeTrial;
    public final ActionHandlerFunction launchLabel;
    public final ActionHandlerFunction launcher;
    public final MembershipViewModel onSuccess;
    public final MutableState onFallback;
    public final MutableState pendingState;

    /**
     * Arguments arrive in the order launchLabel, isFreeTrial, launcher, onFallback, view model,
     * pendingState. launcher is built from a Function2Slot, so its later cast holds.
     */
    public PurchaseGuardFallbackAction(Function2Slot function2Slot, boolean z, Function2Slot function2Slot2, MutableState mutableBooleanState, MembershipViewModel membershipViewModel, MutableState mutableBooleanState2) {
        super(0);
        this.launchLabel = function2Slot;
        this.isFreeTrial = z;
        this.launcher = function2Slot2;
        this.onFallback = mutableBooleanState;
        this.onSuccess = membershipViewModel;
        this.pendingState = mutableBooleanState2;
    }

    @Override
    public final Object invoke() {
        // Any non-null value in onFallback that is not a Success throws ClassCastException here.
        if (((PurchaseResult.Success) this.onFallback.getValue()) != null) {
            this.launchLabel.invoke();
        } else if (this.isFreeTrial) {
            this.launcher.invoke();
        } else {
            PurchaseScreenKt.cancelPendingOrder(this.onSuccess, (Function2Slot) this.launcher, this.pendingState);
        }
        return Unit.INSTANCE;
    }
}
