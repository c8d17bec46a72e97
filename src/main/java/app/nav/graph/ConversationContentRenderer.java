/*
 * Captures the nine arguments of a KeyDispatcher.render call at construction so invoke can repeat
 * that exact call later, adding only the composer it receives and a recomputed changed value.
 */
package app.nav.graph;

import java.util.List;

import panels.KeyDispatcher;
import app.duplex.AgentType;
import app.voicechat.HomeVoiceUi;
import app.voicechat.VoiceChatViewModel;

/**
 * Recomposition callback that calls the home panel (KeyDispatcher.render, which InfoPanel draws) again with the captured arguments. obj is
 * the composer and obj2 is not used.
 */
public final class ConversationContentRenderer extends R3.k_2 implements Q3.e_2 {
    public final AgentType assistantKind;
    public final HomeVoiceUi languageState;
    public final int index;
    public final String title;
    public final Integer identifier;
    public final List items;
    public final AppViewModel viewModel;
    public final VoiceChatViewModel voiceVm;
    /**
     * Stored as given; the low bit is forced on only at call time.
     */
    public final int changedBits;

    public ConversationContentRenderer(AgentType agentType, HomeVoiceUi languageState, int i, String str, Integer num, List list, AppViewModel appViewModel, VoiceChatViewModel voiceChatViewModel, int i2) {
        // The 2 matches invoke's two parameters.
        super(2);
        this.assistantKind = agentType;
        this.languageState = languageState;
        this.index = i;
        this.title = str;
        this.identifier = num;
        this.items = list;
        this.viewModel = appViewModel;
        this.voiceVm = voiceChatViewModel;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        // changedBits | 1 sets the lowest bit before L.s_2.V is applied, so 6 goes in as 7 and 7
        // stays 7; the argument order here must follow render's parameter list.
        KeyDispatcher.render(this.assistantKind, this.languageState, this.index, this.title, this.identifier, this.items, this.viewModel, this.voiceVm, composer, L.s_2.V(this.changedBits | 1));
        return D3.m_2.a;
    }
}
