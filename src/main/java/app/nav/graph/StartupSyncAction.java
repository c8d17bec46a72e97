/*
 * Zero-argument callback bound to one VoiceChatViewModel and one AppViewModel; in both branches
 * the session job is handed to b4.B_2.s on the voice model's scope first and the GuardedCollectJob
 * on AppViewModel.scope second, the same pattern as SessionSelectionHandler's case 0.
 */
package app.nav.graph;

import androidx.lifecycle.ViewModelKt;

import app.voicechat.ClearSessionAction;
import app.voicechat.ResetSessionAction;
import app.voicechat.VoiceChatViewModel;

/**
 * caseId 0 resets the voice session and any other value clears it. Both then start a
 * drawer-closing GuardedCollectJob on the app scope.
 */
public final class StartupSyncAction extends R3.k_2 implements Q3.a_2 {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int caseId;
    public final VoiceChatViewModel voiceVm;
    public final AppViewModel viewModel;

    public StartupSyncAction(VoiceChatViewModel voiceVm, AppViewModel viewModel, int i) {
        super(0);
        this.caseId = i;
        this.voiceVm = voiceVm;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                final AppViewModel viewModel = this.viewModel;
                // Both session actions are built with null as their second argument.
                b4.B_2.s(ViewModelKt.getViewModelScope(this.voiceVm), null, null, new ResetSessionAction(this.voiceVm, null), 3);
                b4.B_2.s(viewModel.scope, null, null, new GuardedCollectJob(viewModel), 3);
                return D3.m_2.a;
            default:
                final AppViewModel viewModel2 = this.viewModel;
                b4.B_2.s(ViewModelKt.getViewModelScope(this.voiceVm), null, null, new ClearSessionAction(this.voiceVm, null), 3);
                b4.B_2.s(viewModel2.scope, null, null, new GuardedCollectJob(viewModel2), 3);
                return D3.m_2.a;
        }
    }
}
