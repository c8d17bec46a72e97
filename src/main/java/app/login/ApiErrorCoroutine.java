/*
 * Ends an update check that failed with an OtaApiException. It clears the checking flag, asks the
 * shared ApiUserError helper for a user-facing message, and stores that message in the error
 * state. create copies the captured exception and both states into a new instance bound to the
 * given continuation, and invoke runs that copy at once, so each start works on its own instance.
 * The body never suspends, so it finishes in a single call.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import com.pd.earbuds2.api.ApiUserError;
import com.pd.earbuds2.ota.OtaApiException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;

public final class ApiErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OtaApiException exception;
    public final MutableState isChecking;
    public final MutableState errorMessage;

    public ApiErrorCoroutine(OtaApiException exception, MutableState $isChecking$delegate, MutableState $errorMessage$delegate, Continuation $completion) {
        super(2, $completion);
        this.exception = exception;
        this.isChecking = $isChecking$delegate;
        this.errorMessage = $errorMessage$delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        MutableState checking = this.isChecking;
        MutableState error = this.errorMessage;
        return new ApiErrorCoroutine(this.exception, checking, error, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApiErrorCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(value);

        MutableState checking = this.isChecking;
        // The flag is cleared before the message is built, so the UI leaves its checking state
        // even if notify throws.
        checking.setValue(Boolean.valueOf(false));
        ApiUserError userError = com.pd.earbuds2.api.ApiUserError.INSTANCE;
        OtaApiException exception = this.exception;
        // notify gets the "OTA" tag, the "checkUpdate" name and false as its last argument.
        // Whatever string it returns, null included, goes straight into the error state.
        String message = userError.notify("OTA", exception, "checkUpdate", false);
        this.errorMessage.setValue(message);
        return Unit.INSTANCE;
    }

}
