/*
 * Acts on a string chosen in the chat UI, and the constructor that is called fixes the kind. Kind
 * 0 treats the string as a session id: it starts a LoadChatSessionJob for the view model, clears
 * the loading flag and calls navController.l(). The other kind, 1, treats it as an agent id: it
 * clears loading, goes to "home" and starts a ClearAgentStateJob only when AgentPresets knows the
 * id.
 */
package app.nav.graph;

import app.duplex.AgentPresets;
import app.voicechat.ClearAgentStateJob;
import app.voicechat.LoadChatSessionJob;
import app.voicechat.VoiceChatViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class SessionSelectAction extends Lambda implements Function1 {
    public final int kind;
    public final AppViewModel state;
    public final K1.C_2 navController;
    public final VoiceChatViewModel viewModel;

    /**
     * This argument order (state, controller, view model) fixes kind 1.
     */
    public SessionSelectAction(AppViewModel appViewModel, K1.C_2 navController, VoiceChatViewModel voiceChatViewModel) {
        super(1);
        this.kind = 1;
        this.state = appViewModel;
        this.navController = navController;
        this.viewModel = voiceChatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String sessionId = (String) obj;
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                VoiceChatViewModel viewModel = this.viewModel;
                // The job is handed to b4.B_2.s before the loading flag is cleared and before
                // navController.l() runs.
                b4.B_2.s(androidx.lifecycle.Y_2.j(viewModel), null, null, new LoadChatSessionJob(viewModel, sessionId), 3);
                this.state.setLoading(false);
                this.navController.l();
                return Unit.INSTANCE;
            default:
                String agentIdVal = (String) obj;
                Intrinsics.checkNotNullParameter(agentIdVal, "agentId");
                this.state.setLoading(false);
                K1.C_2.m(this.navController, "home");
                VoiceChatViewModel viewModel2 = this.viewModel;
                // An id that AgentPresets.findAgent does not know still clears loading and
                // navigates home, but starts no job.
                if (AgentPresets.findAgent(agentIdVal) != null) {
                    b4.B_2.s(androidx.lifecycle.Y_2.j(viewModel2), null, null, new ClearAgentStateJob(viewModel2, agentIdVal), 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The order (view model, state, controller) fixes kind 0.
     */
    public SessionSelectAction(VoiceChatViewModel voiceChatViewModel, AppViewModel appViewModel, K1.C_2 navController) {
        super(1);
        this.kind = 0;
        this.viewModel = voiceChatViewModel;
        this.state = appViewModel;
        this.navController = navController;
    }
}
