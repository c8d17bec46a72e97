/*
 * Ends an update check that failed with a general Exception, mirroring the OtaApiException
 * handler. It clears the checking flag, turns the exception into a user-facing message through the
 * shared ApiUserError helper, and stores that message in the error state. create copies the
 * captured exception and states into a fresh instance, and invoke runs it at once; the body never
 * suspends.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import com.pd.earbuds2.api.ApiUserError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;

public final class ExceptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Exception exception;
    public final MutableState isChecking;
    public final MutableState errorMessage;

    public ExceptionCoroutine(Exception exception, MutableState $isChecking$delegate, MutableState $errorMessage$delegate, Continuation $completion) {
        super(2, $completion);
        this.exception = exception;
        this.isChecking = $isChecking$delegate;
        this.errorMessage = $errorMessage$delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        MutableState checking = this.isChecking;
        MutableState error = this.errorMessage;
        return new ExceptionCoroutine(this.exception, checking, error, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExceptionCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(value);

        MutableState checking = this.isChecking;
        // The flag is cleared before notify runs, so the checking state ends even if building the
        // message throws.
        checking.setValue(Boolean.valueOf(false));
        ApiUserError userError = com.pd.earbuds2.api.ApiUserError.INSTANCE;
        Exception exception = this.exception;
        // The same tag, call name and false flag as the OtaApiException path are used, so both
        // failures are reported alike. The returned string is stored as is.
        String message = userError.notify("OTA", exception, "checkUpdate", false);
        this.errorMessage.setValue(message);

        return Unit.INSTANCE;
    }

}
