/*
 * Shows a pending toast message once. If the captured state holds a string, it is displayed as a
 * short Toast with the captured Context, and the state is then set back to null. create and invoke
 * copy the state and Context into a fresh instance and run its body at once; the body never
 * suspends.
 */
package app.login;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;

public final class ToastMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState state;
    public final Context context;

    public ToastMessageCoroutine(MutableState mutableState, Context context, Continuation $completion) {
        super(2, $completion);
        this.state = mutableState;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ToastMessageCoroutine(this.state, this.context, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToastMessageCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(value);

        MutableState toastMessage = this.state;
        // The state must hold a String or null. Null means nothing is pending, and the body
        // returns without side effects.
        String message = (String) toastMessage.getValue();
        if (message != null) {
            Toast.makeText(this.context, message, 0).show();
            // Clearing after show means the same message is not shown again the next time this
            // body runs, unless it is set anew.
            toastMessage.setValue((String) null);
        }

        return Unit.INSTANCE;
    }
}
