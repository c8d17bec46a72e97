/*
 * Coroutine body that hands the order id of a pending-payment purchase result to a callback,
 * unless that id is blank. create builds a fresh copy bound to a new continuation. invoke runs
 * that copy once with Unit, and invokeSuspend does the work without ever suspending.
 */
package membership.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.pd.earbuds2.membership.PurchaseResult;

public final class HandlePendingOrder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseResult result;
    public final Function1 callback;

    public HandlePendingOrder(Continuation completion , Function1 callback, PurchaseResult result) {
        super(2, completion);
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PurchaseResult result = this.result;
        return new HandlePendingOrder(completion, callback, result);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // create does not keep the scope; only the continuation and the two stored fields go into
        // the copy.
        HandlePendingOrder handlePendingOrder = (HandlePendingOrder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handlePendingOrder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the callback is not reached after an
        // error.
        ResultKt.throwOnFailure(value);
        PurchaseResult pending;
        PurchaseResult result = pending = this.result;
        // Precondition: result must be a PurchaseResult.PendingPayment, or this cast throws
        // ClassCastException. An id that is empty or only whitespace skips the callback.
        if (!StringsKt.isBlank(((PurchaseResult.PendingPayment) pending).getOrderId())) {
            String orderId = ((PurchaseResult.PendingPayment) result).getOrderId();
            callback.invoke(orderId);
        }
        return Unit.INSTANCE;
    }
}
