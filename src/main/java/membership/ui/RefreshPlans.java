/*
 * Coroutine body that starts a plan load on the view model's scope and returns without waiting for
 * it. It wraps selectedTier in a StateSetter of kind 3 and builds a LoadPlansTask around it. The
 * task is launched through BuildersKt.s on the scope from Y_2.j(viewModel). create copies the
 * captured fields onto a new continuation, and invoke runs the body once.
 */
package membership.ui;

import app.concurrent.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import L.a0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.StateSetter;

public final class RefreshPlans extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MembershipViewModel viewModel;
    public final a0_2 selectedTier;

    public RefreshPlans(
        MembershipViewModel membershipViewModel, a0_2 mutableBooleanState, Continuation
        continuation) {
        super(2, continuation);
        this.viewModel = membershipViewModel;
        this.selectedTier = mutableBooleanState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshPlans(viewModel, selectedTier, completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        RefreshPlans refreshPlans = (RefreshPlans) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshPlans.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // This StateSetter is handed to LoadPlansTask and is the only link from the launched task
        // back to selectedTier.
        final StateSetter callback = new StateSetter(selectedTier, 3);

        MembershipViewModel viewModel = this.viewModel;
        // getClass() throws NullPointerException here if viewModel is null, before anything is
        // launched.
        viewModel.getClass();
        LoadPlansTask block = new LoadPlansTask(callback, null);
        // The launched task runs on its own, so invokeSuspend returns Unit right away rather than
        // after the plans load.
        BuildersKt.s(androidx.lifecycle.Y_2.j(viewModel), null, null, block, 3);
        return Unit.INSTANCE;
    }
}
