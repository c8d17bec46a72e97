/*
 * Coroutine body that makes sure selectedTier names a tier offered by the current plan list. It
 * never suspends. A matching plan leaves the state alone, and an empty list also leaves it alone.
 * Otherwise a default tier is written.
 */
package membership.ui;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import L.a0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.pd.earbuds2.membership.MembershipPlan;
import com.pd.earbuds2.membership.MembershipTier;

import java.text.NumberFormat;
import java.util.List;

public final class SelectDefaultTier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List plans;
    public final a0_2 selectedTier;

    /**
     * plans must hold MembershipPlan elements, since each one is cast while iterating.
     */
    public SelectDefaultTier(List list, a0_2 mutableBooleanState, Continuation continuation) {
        super(2, continuation);
        this.plans = list;
        this.selectedTier = mutableBooleanState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectDefaultTier(plans, selectedTier, completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SelectDefaultTier selectDefaultTier = (SelectDefaultTier) create((CoroutineScope) obj, (Continuation) obj2);
        selectDefaultTier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Keep the current selection if any plan still offers it
        for (MembershipPlan membershipPlan : (Iterable<MembershipPlan>) plans) {
            // Tiers are compared with ==. With plan tiers A and B and B selected, the method
            // returns at once without writing.
            if (membershipPlan.getTier() == selectedTier.getValue()) {
                return Unit.INSTANCE;
            }
        }
        List list = (List) plans;
        // An empty list keeps the current selection, even though no plan offers it.
        if (!list.isEmpty()) {
            // Prefer the second plan's tier, falling back to the first
            MembershipPlan plan = (MembershipPlan) CollectionsKt.getOrNull(list, 1);
            MembershipTier tier;
            // Worked cases: plans [A, B, C] with D selected picks B. [A] picks A because getOrNull
            // returns null. If the second plan's tier is null, the first plan's tier is used, and
            // that tier may itself be null.
            if (plan == null || (tier = plan.getTier()) == null) {
                tier = ((MembershipPlan) CollectionsKt.first(list)).getTier();
            }
            NumberFormat format = MembershipScreensKt.integerFormat;
            selectedTier.setValue(tier);
        }
        return Unit.INSTANCE;
    }
}
