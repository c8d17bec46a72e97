/*
 * Zero-argument action whose behaviour is picked by classId, each id bound to one AppViewModel
 * operation. Most ids call navigate with a fixed route. Ids 3 to 5 call navigateToDevices, and id
 * 16 calls onLoginResult(null, true). Id 17 starts a session job, id 22 clears errorMessage, and
 * every other id clears pendingToast. Id 0 refreshes the bond state and may redirect to
 * "device_connect". Id 6 picks "home" or "device_connect", and id 7 jumps straight to "login".
 * Every branch returns D3.m_2.a.
 */
package app.nav.graph;

import com.pd.earbuds2.bluetooth.BluetoothManager2;

import com.pd.earbuds2.device.DeviceRequirement;

import app.voicechat.VoiceChatViewModel;

public final class NavigationActionLambda extends R3.k_2 implements Q3.a_2 {
    public final int classId;
    public final AppViewModel viewModel;

    public NavigationActionLambda(AppViewModel appViewModel, int i) {
        super(0);
        this.classId = i;
        this.viewModel = appViewModel;
    }

    @Override // Q3.a_2
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AppViewModel appViewModel = this.viewModel;
                // Throws NullPointerException here if viewModel is null, before any bond state is
                // touched.
                appViewModel.getClass();
                // The bond state is refreshed before hasBoundDevice is read below, so the check
                // sees the refreshed state.
                BluetoothManager2.refreshBondState();
                K1.C_2 navController = appViewModel.navController;
                K1.x_2 currentDestination = navController.f();
                // With no current destination, str is null and the branch does nothing.
                String str = currentDestination != null ? currentDestination.i_2 : null;
                // Without a bound device, leave setup screens alone and send any other screen to device pairing
                if (!DeviceRequirement.INSTANCE.hasBoundDevice() && str != null) {
                    switch (str) {
                        case "service_terms":
                            break;
                        case "device_connect":
                            break;
                        case "splash":
                            break;
                        case "login":
                            break;
                        case "privacy_terms":
                            break;
                        default:
                            // Any other route, e.g. "home", gets this path. Loading is cleared, a
                            // job is started, the voice session is reset if a chat is active, and
                            // then the app moves to "device_connect".
                            appViewModel.setLoading(false);
                            b4.B_2.s(appViewModel.scope, null, null, new GuardedCollectJob(appViewModel), 3);
                            VoiceChatViewModel deviceConnector = appViewModel.deviceConnector;
                            // Unlike onLoginResult, which resets unconditionally, the session is
                            // reset here only while isInChat() is true.
                            if (deviceConnector.isInChat()) {
                                deviceConnector.resetSession();
                            }
                            navController.j("device_connect", NavActions.NAV_ACTION_1);
                            break;
                    }
                }
                return D3.m_2.a;
            case 1:
                this.viewModel.navigate("profile");
                return D3.m_2.a;
            case 2:
                this.viewModel.navigate("agents");
                return D3.m_2.a;
            case 3:
                this.viewModel.navigateToDevices();
                return D3.m_2.a;
            case 4:
                this.viewModel.navigateToDevices();
                return D3.m_2.a;
            case 5:
                this.viewModel.navigateToDevices();
                return D3.m_2.a;
            case 6:
                AppViewModel appViewModel2 = this.viewModel;
                K1.C_2 navController2 = appViewModel2.navController;
                // Only an online bound device leads to "home"; a bound but offline device still
                // goes to "device_connect".
                String str2 = DeviceRequirement.INSTANCE.hasOnlineBoundDevice() ? "home" : "device_connect";
                navController2.j(str2, NavActions.NAV_ACTION_3);
                return D3.m_2.a;
            case 7:
                // This bypasses navigate, so there is no login check, no loading flag and no
                // refresh job.
                this.viewModel.navController.j("login", NavActions.NAV_ACTION_5);
                return D3.m_2.a;
            case 8:
                this.viewModel.navigate("service_terms");
                return D3.m_2.a;
            case 9:
                this.viewModel.navigate("privacy_terms");
                return D3.m_2.a;
            case 10:
                this.viewModel.navigate("proactive_notifications");
                return D3.m_2.a;
            case 11:
                this.viewModel.navigate("wakeup_settings");
                return D3.m_2.a;
            case 12:
                this.viewModel.navigate("about");
                return D3.m_2.a;
            case 13:
                this.viewModel.navigate("profile_edit");
                return D3.m_2.a;
            case 14:
                // Ids 14 and 15 repeat the routes of ids 8 and 9.
                this.viewModel.navigate("service_terms");
                return D3.m_2.a;
            case 15:
                this.viewModel.navigate("privacy_terms");
                return D3.m_2.a;
            case 16:
                this.viewModel.onLoginResult(null, true);
                return D3.m_2.a;
            case 17:
                AppViewModel appViewModel3 = this.viewModel;
                appViewModel3.getClass();
                // This only starts the job; loading and the current route are left unchanged.
                b4.B_2.s(appViewModel3.scope, null, null, new SessionOpenJob(appViewModel3), 3);
                return D3.m_2.a;
            case 18:
                this.viewModel.navigate("voice_settings");
                return D3.m_2.a;
            case 19:
                this.viewModel.navigate("lingxi_translate");
                return D3.m_2.a;
            case 20:
                this.viewModel.navigate("lingxi_notes");
                return D3.m_2.a;
            case 21:
                this.viewModel.navigate("meeting_insight");
                return D3.m_2.a;
            case 22:
                this.viewModel.errorMessage.setValue(null);
                return D3.m_2.a;
            // Covers id 23 and every id above it, as well as any id not listed.
            default:
                this.viewModel.pendingToast.setValue(null);
                return D3.m_2.a;
        }
    }
}
