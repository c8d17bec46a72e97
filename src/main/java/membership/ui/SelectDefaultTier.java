package membership.ui;

import app.collections.CollectionUtils;
import app.concurrent.CoroutineScope;
import app.continuations.ContinuationImpl;
import app.core.Unit;
import app.coroutines.Continuation;
import app.functions.ComposeFunction2;
import app.results.CoroutineIntrinsics;
import app.runtime.MutableBooleanState;
import app.suspension.CoroutineSingletons;

import com.pd.earbuds2.membership.MembershipPlan;
import com.pd.earbuds2.membership.MembershipTier;

import java.text.NumberFormat;
import java.util.List;

/**
 * Keeps selectedTier on a tier that some plan offers. The body never suspends, so it runs to
 * completion in one call.
 */
public final class SelectDefaultTier extends ContinuationImpl implements ComposeFunction2 {
    public final List plans;
    public final MutableBooleanState selectedTier;

    public SelectDefaultTier(List list, MutableBooleanState mutableBooleanState, Continuation continuation) {
        super(2, continuation);
        this.plans = list;
        this.selectedTier = mutableBooleanState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectDefaultTier(plans, selectedTier, completion);
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs invokeSuspend directly; its return value is discarded.
        SelectDefaultTier selectDefaultTier = (SelectDefaultTier) create((CoroutineScope) obj, (Continuation) obj2);
        selectDefaultTier.invokeSuspend(Unit.a);
        return Unit.a;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineIntrinsics.throwOnFailure(value);
        // Keep the current selection if any plan still offers it
        for (MembershipPlan membershipPlan : (Iterable<MembershipPlan>) plans) {
            // Tiers are compared with ==, so the match is by reference.
            if (membershipPlan.getTier() == selectedTier.getValue()) {
                return Unit.a;
            }
        }
        List list = (List) plans;
        // With an empty list, the selection is left as it is, even if no plan matches it.
        if (!list.isEmpty()) {
            // Prefer the second plan's tier, falling back to the first
            MembershipPlan plan = (MembershipPlan) CollectionUtils.getOrNull(1, list);
            MembershipTier tier;
            // If a second plan exists but its tier is null, the first plan's tier is used, and
            // that may be null too. For plans with tiers [X, Y] and no match, the result is Y; for
            // [X] it is X.
            if (plan == null || (tier = plan.getTier()) == null) {
                tier = ((MembershipPlan) CollectionUtils.first(list)).getTier();
            }
            NumberFormat format = MembershipScreensKt.integerFormat;
            selectedTier.setValue(tier);
        }
        return Unit.a;
    }
}
