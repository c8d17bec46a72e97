/*
 * Handles a zero-argument update action. When the ready state is true, it launches SendCodeAction
 * on the given scope with the context and the installing, downloading, error and progress states.
 * Otherwise it writes a string resource into the error state, and in both cases it returns
 * D3.m_2.a.
 */
package app.login;

import L.a0_2;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import app.ui4.SettingsScreens;

public final class UpdateCheckAction extends R3.k_2 implements Q3.a_2 {
    public final Context $context;
    public final a0_2 $downloading;
    public final a0_2 $installing;
    public final a0_2 $progress;
    public final a0_2 $readyState;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final a0_2 $updateError;

    public UpdateCheckAction(Context context, kotlinx.coroutines.CoroutineScope scope, a0_2 readyState, a0_2 updateError, a0_2 installing, a0_2 downloading, a0_2 progress) {
        super(0);
        this.$context = context;
        this.$scope = scope;
        this.$readyState = readyState;
        this.$updateError = updateError;
        this.$installing = installing;
        this.$downloading = downloading;
        this.$progress = progress;
    }

    @Override
    public final Object invoke() {
        // The ready state is read through SettingsScreens.unboxBoolean when the action runs, not
        // when it was built.
        if (SettingsScreens.unboxBoolean(this.$readyState)) {
            // The a0_2 holders are cast to MutableState to match SendCodeAction's parameters,
            // which receives them as installing, downloading, updateError and progress.
            b4.B_2.s(this.$scope, null, null, (scope, continuation) -> SendCodeActionKt.SendCodeAction(this.$context, (MutableState) this.$installing, (MutableState) this.$downloading, (MutableState) this.$updateError, (MutableState) this.$progress, continuation), 3);
        } else {
            a0_2 updateError = this.$updateError;
            String string = this.$context.getString(2131755387);
            // The update error is set only when the ready state is false, so a failed check shows
            // up as text in that state.
            updateError.setValue(string);
        }
        return D3.m_2.a;
    }
}
