/*
 * Holds shared navigation and session state: the navController, auth repository, coroutine scope,
 * voice chat connector, preferences and drawer state, plus three observable values for loading, an
 * error message and a pending toast. The navigation methods check login first. When the user is
 * logged in, they set loading to true and hand a refresh job to b4.B_2.s on the shared scope. The
 * move to the route happens in every case. onLoginResult clears loading, starts a job, resets the
 * voice session, optionally shows a toast, and then moves to "login".
 */
package app.nav.graph;

import app.flow.AuthRepository;

import app.voicechat.VoiceChatViewModel;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.material3.DrawerState;

import com.pd.earbuds2.data.UserPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel {
    public final Context context;
    public final K1.C_2 navController;
    public final AuthRepository authRepository;
    public final CoroutineScope scope;
    public final VoiceChatViewModel deviceConnector;
    public final UserPreferences userPreferences;
    public final DrawerState drawerState;
    public final L.i0_2 isLoading;
    public final L.i0_2 errorMessage;
    public final L.i0_2 pendingToast;

    public AppViewModel(
            Context context,
            K1.C_2 navController,
            AuthRepository authRepository,
            CoroutineScope scope,
            VoiceChatViewModel deviceConnector,
            UserPreferences userPreferences,
            DrawerState drawerState) {
        // Only context is checked for null; the other constructor arguments are stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.navController = navController;
        this.authRepository = authRepository;
        this.scope = scope;
        this.deviceConnector = deviceConnector;
        this.userPreferences = userPreferences;
        this.drawerState = drawerState;
        // All three observable values are built through L.s_2.M with the same L.W_2.f policy.
        // isLoading starts at false, and errorMessage and pendingToast start at null.
        Boolean bool = Boolean.FALSE;
        L.W_2 policy = L.W_2.f;
        this.isLoading = L.s_2.M(bool, policy);
        this.errorMessage = L.s_2.M(null, policy);
        this.pendingToast = L.s_2.M(null, policy);
    }

    public final void navigateToDevices() {
        if (this.authRepository.isLoggedIn()) {
            setLoading(true);
            // The job is started, not awaited, so the navigation below runs straight away. Loading
            // then stays true until setLoading(false) runs, for example from onLoginResult or from
            // NavigationActionLambda id 0.
            b4.B_2.s(this.scope, null, null, new StateRefreshJob(this), 3);
        }
        K1.C_2.k(this.navController, "devices", null, 6);
    }

    public final void navigate(String route) {
        Intrinsics.checkNotNullParameter(route, "route");
        if (this.authRepository.isLoggedIn()) {
            setLoading(true);
            // This mirrors navigateToDevices but starts a BondRefreshJob. It then navigates with a
            // NavActions options object instead of the fixed arguments passed to K1.C_2.k.
            b4.B_2.s(this.scope, null, null, new BondRefreshJob(this), 3);
        }
        this.navController.j(route, NavActions.NAV_ACTION_6);
    }

    public final void onLoginResult(Integer messageRes, boolean navigate) {
        setLoading(false);
        CoroutineScope coroutineScope = this.scope;
        b4.B_2.s(coroutineScope, null, null, new SafeRunJob(this), 3);
        // The voice session is reset on every call, whatever messageRes and navigate hold.
        this.deviceConnector.resetSession();
        if (messageRes != null) {
            // messageRes is a string resource id, and null skips the toast. A duration of 1 is
            // Toast.LENGTH_LONG.
            Toast.makeText(this.context, this.context.getString(messageRes.intValue()), 1).show();
        }
        this.navController.j("login", NavActions.NAV_ACTION_7);
        // The second job starts only after the navigation to "login", and only when navigate is
        // true. NavigationActionLambda id 16 passes true.
        if (navigate) {
            b4.B_2.s(coroutineScope, null, null, new WithDispatcherJob(this), 3);
        }
    }

    /**
     * Boxes the flag into isLoading. Every caller in this code passes true before a refresh job or
     * false when leaving a screen.
     */
    public final void setLoading(boolean z) {
        this.isLoading.setValue(Boolean.valueOf(z));
    }
}
