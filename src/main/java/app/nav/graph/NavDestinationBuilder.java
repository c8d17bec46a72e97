/*
 * Supplies the body of one navigation destination as a four-argument function. A constructor fixes
 * kind, and every invoke switches on it to call one screen function with the shared navController,
 * AppViewModel and VoiceChatViewModel. The callbacks each screen receives are built new on every
 * invoke. Two branches hand their screen a SessionSelectAction, whose own kind depends on which of
 * its constructors is called.
 */
package app.nav.graph;

import app.ui.compose.UiHelpers;
import app.ui4.SettingsScreens;
import worker.CoroutineResult;
import app.ui.ActionLambda;
import android.os.BaseBundle;
import app.voicechat.VoiceChatViewModel;
import app.duplex.AgentType;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import app.core.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Destination content keyed by kind; the constructor takes kind from the caller. Kind 0 is the chat
 * history page, kind 1 the agents page, kind 2 the session search; the three-argument constructor always
 * sets kind 1. Any other kind uses the default branch, the settings page.
 */
public final class NavDestinationBuilder extends Lambda implements Function4 {
    /**
     * Set once by a constructor; values other than 0, 1 and 2 all fall to the default branch.
     */
    public final int kind;
    public final K1.C_2 navController;
    public final AppViewModel state;
    public final VoiceChatViewModel viewModel;

    /**
     * Takes the app state first and the voice-chat model last, the reverse of the four-argument
     * constructor, and fixes kind to 1.
     */
    public NavDestinationBuilder(AppViewModel appViewModel, K1.C_2 navController, VoiceChatViewModel voiceChatViewModel) {
        super(4);
        this.kind = 1;
        this.navController = navController;
        this.state = appViewModel;
        this.viewModel = voiceChatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                r.h_2 contentScope = (r.h_2) obj;
                K1.k_2 navEntry = (K1.k_2) obj2;
                L.m_2 composer = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                // This SessionSelectAction argument order (view model, state, controller) yields
                // its kind 0, the session-loading branch.
                CoroutineResult.ChatScreen(this.viewModel, new K1.p_2(this.navController, 5), new SessionSelectAction(this.viewModel, this.state, this.navController), composer, 8);
                return Unit.a;
            }
            case 1: {
                r.h_2 contentScope2 = (r.h_2) obj;
                K1.k_2 navEntry2 = (K1.k_2) obj2;
                L.m_2 composer2 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry2, "it");
                // Argument order (state, controller, view model) picks SessionSelectAction kind 1,
                // which navigates to "home" before it may start an agent-state job.
                UiHelpers.renderChatHeader(new K1.p_2(this.navController, 7), new SessionSelectAction(this.state, this.navController, this.viewModel), new NavigationActionHandler(this.state, 3), composer2, 0);
                return Unit.a;
            }
            case 2:
                r.h_2 contentScope3 = (r.h_2) obj;
                K1.k_2 navEntry3 = (K1.k_2) obj2;
                L.m_2 composer3 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry3, "entry");
                BaseBundle baseBundleArguments = navEntry3.a();
                // A missing argument bundle or "agentId" key becomes an empty string, so the
                // search screen and ActionLambda always get a non-null id.
                String gecko = baseBundleArguments != null ? baseBundleArguments.getString("agentId") : null;
                if (gecko == null) {
                    gecko = "";
                }
                UiHelpers.renderSessionSearch(this.viewModel, gecko, new K1.p_2(this.navController, 8), new ActionLambda(this.state, this.navController, this.viewModel, gecko, 3), composer3, 8);
                return Unit.a;
            default:
                r.h_2 contentScope4 = (r.h_2) obj;
                K1.k_2 navEntry4 = (K1.k_2) obj2;
                L.m_2 composer4 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry4, "it");
                // The final flag is recomputed on each invoke from the current assistantKindState
                // value and is true only when that value equals AgentType.LINGCE.
                SettingsScreens.ContactFieldRow(new K1.p_2(this.navController, 21), new NavigationActionLambda(this.state, 10), new NavigationActionLambda(this.state, 11), new NavigationActionLambda(this.state, 12), new NavigationActionLambda(this.state, 13), ((AgentType) t3.a_2.r(this.viewModel.assistantKindState, composer4).getValue()) == AgentType.LINGCE, composer4, 0);
                return Unit.a;
        }
    }

    /**
     * Stores i as kind without checking it; any i outside 0 to 2 draws the default branch.
     */
    public NavDestinationBuilder(VoiceChatViewModel voiceChatViewModel, K1.C_2 navController, AppViewModel appViewModel, int i) {
        super(4);
        this.kind = i;
        this.viewModel = voiceChatViewModel;
        this.navController = navController;
        this.state = appViewModel;
    }
}
