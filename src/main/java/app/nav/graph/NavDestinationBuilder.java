package app.nav.graph;

import app.ui4.SettingsScreens;
import app.voicechat.VoiceChatViewModel;
import app.duplex.AgentType;

import kotlin.jvm.internal.Lambda;
import R3.Intrinsics;

import kotlin.jvm.functions.Function4;

import app.core.Unit;

/**
 * Destination content keyed by kind; the constructor takes kind from the caller. Kinds 0, 1 and 2
 * (and the three-argument constructor, which sets kind 1) are in NavDestinationCases.java, which
 * waits on README's left-out list; here any kind uses the default branch, the settings page.
 */
public final class NavDestinationBuilder extends Lambda implements Function4 {
    public final int kind;
    public final K1.C_2 navController;
    public final AppViewModel state;
    public final VoiceChatViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            default:
                r.h_2 contentScope4 = (r.h_2) obj;
                K1.k_2 navEntry4 = (K1.k_2) obj2;
                L.m_2 composer4 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope4, "$this$composable");
                Intrinsics.f(navEntry4, "it");
                // The boolean is true only when the assistant kind read from assistantKindState
                // equals AgentType.LINGCE. The devices screen tests LINGXI instead.
                SettingsScreens.ContactFieldRow(new K1.p_2(this.navController, 21), new NavigationActionLambda(this.state, 10), new NavigationActionLambda(this.state, 11), new NavigationActionLambda(this.state, 12), new NavigationActionLambda(this.state, 13), ((AgentType) t3.a_2.r(this.viewModel.assistantKindState, composer4).getValue()) == AgentType.LINGCE, composer4, 0);
                return Unit.a;
        }
    }

    public NavDestinationBuilder(VoiceChatViewModel voiceChatViewModel, K1.C_2 navController, AppViewModel appViewModel, int i) {
        super(4);
        this.kind = i;
        this.viewModel = voiceChatViewModel;
        this.navController = navController;
        this.state = appViewModel;
    }
}
