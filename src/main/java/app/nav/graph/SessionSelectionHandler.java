/*
 * One-argument callback on a chat session: caseId 0 takes a session id, hands a
 * SwitchChatSessionJob for it to b4.B_2.s on the voice model's scope and then a GuardedCollectJob
 * on AppViewModel.scope; any other caseId takes a ConversationSession, does the same with a
 * ClearDataTask for its id and clears pendingToast.
 */
package app.nav.graph;

import androidx.lifecycle.ViewModelKt;

import com.pd.earbuds2.data.ConversationSession;

import app.voicechat.ClearDataTask;
import app.voicechat.SwitchChatSessionJob;
import app.voicechat.VoiceChatViewModel;

public final class SessionSelectionHandler extends R3.k_2 implements Q3.c_2 {
    public final int caseId;
    public final VoiceChatViewModel voiceVm;
    public final AppViewModel viewModel;

    public SessionSelectionHandler(VoiceChatViewModel voiceVm, AppViewModel viewModel, int i) {
        super(1);
        this.caseId = i;
        this.voiceVm = voiceVm;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                String id = (String) obj;
                final AppViewModel viewModel = this.viewModel;
                b4.B_2.s(ViewModelKt.getViewModelScope(this.voiceVm), null, null, new SwitchChatSessionJob(this.voiceVm, id), 3);
                b4.B_2.s(viewModel.scope, null, null, new GuardedCollectJob(viewModel), 3);
                return D3.m_2.a;
            default:
                ConversationSession session = (ConversationSession) obj;
                String sessionId = session.getId();
                b4.B_2.s(ViewModelKt.getViewModelScope(this.voiceVm), null, null, new ClearDataTask(this.voiceVm, sessionId), 3);
                // Clears the session that NavigationActionHandler case 2 stored, right after the
                // clear task is submitted.
                this.viewModel.pendingToast.setValue(null);
                return D3.m_2.a;
        }
    }
}
