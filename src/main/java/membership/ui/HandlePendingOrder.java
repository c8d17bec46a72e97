package membership.ui;

import app.concurrent.CoroutineScope;
import app.continuations.ContinuationImpl;
import app.core.Unit;
import app.coroutines.Continuation;
import app.functions.ActionHandler;
import app.functions.ComposeFunction2;
import app.results.CoroutineIntrinsics;
import app.strings.StringUtils;
import app.suspension.CoroutineSingletons;

import com.pd.earbuds2.membership.PurchaseResult;

/**
 * Passes the order id of a pending payment to callback. The callback is skipped when the id is
 * blank.
 */
public final class HandlePendingOrder extends ContinuationImpl implements ComposeFunction2 {
    public final PurchaseResult result;
    public final ActionHandler callback;

    /**
     * Parameters arrive as completion, callback, result. create passes them in that same order.
     */
    public HandlePendingOrder(Continuation completion , ActionHandler callback, PurchaseResult result) {
        super(2, completion);
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PurchaseResult result = this.result;
        return new HandlePendingOrder(completion, callback, result);
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        HandlePendingOrder handlePendingOrder = (HandlePendingOrder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        handlePendingOrder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineIntrinsics.throwOnFailure(value);
        PurchaseResult pending;
        PurchaseResult result = pending = this.result;
        // result is cast to PurchaseResult.PendingPayment without a check. Any other
        // PurchaseResult subtype throws ClassCastException here.
        if (!StringUtils.isBlank(((PurchaseResult.PendingPayment) pending).getOrderId())) {
            String orderId = ((PurchaseResult.PendingPayment) result).getOrderId();
            callback.invoke(orderId);
        }
        return Unit.a;
    }
}
