package app.login;

import L.a0_2;

import android.content.Context;
import android.widget.Toast;

public final class ToastMessageEffect extends J3.j implements Q3.e_2 {
    public final Context $context;
    public final a0_2 $toastMessage;

    public ToastMessageEffect(a0_2 toastMessage, Context context, H3.d_2 continuation) {
        super(2, continuation);
        this.$toastMessage = toastMessage;
        this.$context = context;
    }

    @Override
    public final H3.d_2 create(Object obj, H3.d_2 continuation) {
        return new ToastMessageEffect(this.$toastMessage, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastMessageEffect) create(scope, (H3.d_2) continuation)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b2.z_2.I(obj);
        a0_2 messageState = this.$toastMessage;
        String str = (String) messageState.getValue();
        if (str != null) {
            Toast.makeText(this.$context, str, 1).show();
            messageState.setValue(null);
        }
        return D3.m_2.a;
    }
}
