/*
 * Coroutine body that shows a pending message from a state holder as a long toast and then clears
 * it.
 */
package app.login;

import L.a0_2;

import android.content.Context;
import android.widget.Toast;

public final class ToastMessageEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final a0_2 $toastMessage;

    public ToastMessageEffect(a0_2 toastMessage, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$toastMessage = toastMessage;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToastMessageEffect(this.$toastMessage, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // D3.m_2.a.
        return ((ToastMessageEffect) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // b2.z_2.I is applied to the resume value before any state is read.
        b2.z_2.I(obj);
        a0_2 messageState = this.$toastMessage;
        String str = (String) messageState.getValue();
        if (str != null) {
            Toast.makeText(this.$context, str, 1).show();
            // Clearing to null stops the same message from showing again when the effect next
            // runs; a null value does nothing.
            messageState.setValue(null);
        }
        return D3.m_2.a;
    }
}
