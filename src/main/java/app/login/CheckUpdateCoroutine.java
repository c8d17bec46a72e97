/*
 * Applies the result of an update check to UI state. It clears the checking flag, converts the
 * response with toOutcome, and branches on the three outcome types it handles. An available
 * upgrade stores its OtaUpdateData in availableUpdate. An already-latest result and a failure both
 * put text in errorMessage, so the screen reads that one state for both the no-update note and
 * real errors. create and invoke follow the same copy-then-run pattern as the other coroutine
 * bodies, and nothing here suspends.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import com.pd.earbuds2.ota.OtaCheckOutcome;
import com.pd.earbuds2.ota.OtaCheckOutcomeKt;
import com.pd.earbuds2.ota.OtaCheckResponse;
import com.pd.earbuds2.ota.OtaUpdateData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;

public final class CheckUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OtaCheckResponse response;
    public final Context context;
    public final MutableState isChecking;
    public final MutableState availableUpdate;
    public final MutableState errorMessage;

    public CheckUpdateCoroutine(OtaCheckResponse response, Context context, MutableState $isChecking$delegate, MutableState $availableUpdate$delegate, MutableState $errorMessage$delegate, Continuation $completion) {
        super(2, $completion);
        this.response = response;
        this.context = context;
        this.isChecking = $isChecking$delegate;
        this.availableUpdate = $availableUpdate$delegate;
        this.errorMessage = $errorMessage$delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        MutableState update = this.availableUpdate;
        MutableState error = this.errorMessage;
        return new CheckUpdateCoroutine(this.response, this.context, this.isChecking, update, error, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CheckUpdateCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(value);

        MutableState checking = this.isChecking;
        // Cleared first, so the checking state ends for every outcome. That includes an outcome
        // matching none of the three branches, which leaves both other states untouched.
        checking.setValue(Boolean.valueOf(false));
        OtaCheckResponse res = this.response;
       OtaCheckOutcome toOutcome = OtaCheckOutcomeKt.toOutcome(res);
        if (toOutcome instanceof OtaCheckOutcome.UpgradeAvailable) {
            OtaUpdateData upd = ((OtaCheckOutcome.UpgradeAvailable)toOutcome).getData();
            this.availableUpdate.setValue(upd);
        } else if (toOutcome instanceof OtaCheckOutcome.AlreadyLatest) {
            // Only the raw response code and status are logged; the user sees a localized string
            // resource instead.
            Log.d("OTA", "checkUpdate no upgrade resCode=" + res.getResCode() + " status=" + res.getStatus());
            Context ctx = this.context;
            String text = ctx.getString(2131755752);
            this.errorMessage.setValue(text);
        } else if (toOutcome instanceof OtaCheckOutcome.Failed) {
            String status = res.getStatus();
            String msg = ((OtaCheckOutcome.Failed)toOutcome).getMessage();
            Log.e("OTA", "checkUpdate failed resCode=" + ((OtaCheckOutcome.Failed)toOutcome).getResCode() + " status=" + status + " msg=" + msg);
            String shown = ((OtaCheckOutcome.Failed)toOutcome).getMessage();
            // fall back to a localized message when the server sent none
            if (shown == null || StringsKt.isBlank((CharSequence)shown)) {
                // The fallback resource depends only on the failure's own resCode. The string
                // "202" picks one message, and any other code picks the generic one; areEqual
                // compares null safely, so a null code also picks the generic one.
                if (Intrinsics.areEqual(((OtaCheckOutcome.Failed)toOutcome).getResCode(), "202")) {
                    shown = this.context.getString(2131755756);
                } else {
                    shown = this.context.getString(2131755754);
                }
            }

            // A non-blank server message is shown exactly as sent, without localization.
            this.errorMessage.setValue(shown);
        }

        return Unit.INSTANCE;
    }
}
