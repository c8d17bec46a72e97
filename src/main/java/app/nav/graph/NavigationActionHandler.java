/*
 * One-argument callback whose caseId, fixed at construction, picks an action on AppViewModel; obj
 * is cast to the type that action needs, so a wrong argument type fails with ClassCastException.
 */
package app.nav.graph;

import android.net.Uri;

import com.pd.earbuds2.data.ConversationSession;

import app.duplex.AgentType;
import app.effects.DisposeResult;
import app.voicechat.VoiceChatViewModel;

public final class NavigationActionHandler extends R3.k_2 implements Q3.c_2 {
    public final int caseId;
    public final AppViewModel viewModel;

    public NavigationActionHandler(AppViewModel appViewModel, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final AppViewModel appViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                // The hook is a static field, so each case 0 call replaces any earlier hook; obj
                // is ignored here.
                DisposeResult.initializerHook = new NavigationActionLambda(appViewModel, 0);
                return new DisposeResult(1);
            case 1:
                String it = (String) obj;
                appViewModel.navigate(it);
                return D3.m_2.a;
            case 2:
                ConversationSession session = (ConversationSession) obj;
                // Cleared again by SessionSelectionHandler's non-zero case.
                appViewModel.pendingToast.setValue(session);
                return D3.m_2.a;
            case 3:
                String agentId = (String) obj;
                // The id is appended unencoded, e.g. "a1" gives "agent_history/a1".
                appViewModel.navigate("agent_history/" + agentId);
                return D3.m_2.a;
            case 4:
                AgentType kind = (AgentType) obj;
                VoiceChatViewModel voiceChatViewModel = appViewModel.deviceConnector;
                // A switch to a different kind while the voice model is busy is refused and the
                // requested kind is stored in errorMessage; the same kind, or an idle model,
                // switches and hands a ModeSelectionJob to b4.B_2.s. Both paths then go home.
                if (kind != voiceChatViewModel.getAssistantKind().getValue() && voiceChatViewModel.isBusy()) {
                    appViewModel.errorMessage.setValue(kind);
                } else {
                    voiceChatViewModel.switchAssistantKind(kind);
                    b4.B_2.s(appViewModel.scope, null, null, new ModeSelectionJob(appViewModel), 3);
                }
                appViewModel.navController.j("home", NavActions.NAV_ACTION_11);
                return D3.m_2.a;
            case 5:
                Uri uri = (Uri) obj;
                String encoded = Uri.encode(uri.toString());
                appViewModel.navigate("crop_image/" + encoded);
                return D3.m_2.a;
            case 6:
                String it2 = (String) obj;
                appViewModel.navigate("meeting_detail/" + it2);
                return D3.m_2.a;
            default:
                // Any caseId not listed above lands here, with false as the second argument.
                appViewModel.onLoginResult((Integer) obj, false);
                return D3.m_2.a;
        }
    }
}
