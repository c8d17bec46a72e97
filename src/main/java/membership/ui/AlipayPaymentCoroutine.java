/*
 * Runs an in-app payment as a coroutine body. create copies the captured activity and order string
 * into a new instance bound to a fresh continuation, and invoke runs that instance. invokeSuspend
 * then hands the order string to PayTask and returns its result.
 */
package membership.ui;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import worker.CoroutineResult;

public final class AlipayPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final String $orderInfo;

    public AlipayPaymentCoroutine(Activity activity, String str, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$orderInfo = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlipayPaymentCoroutine(this.$activity, this.$orderInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlipayPaymentCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in at start is rethrown here, before any payment call. The body
        // has no suspension point, so the payV2 result comes back directly in this same call.
        CoroutineResult.throwOnFailure(obj);
        return new PayTask(this.$activity).payV2(this.$orderInfo, true);
    }
}
