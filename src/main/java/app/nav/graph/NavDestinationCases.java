package app.nav.graph;

import app.ui.compose.UiHelpers;
import app.voicechat.VoiceChatViewModel;
import worker.CoroutineResult;

import K1.NavBackStackEntry;

import L.Composer;

import R3.Lambda;
import R3.Intrinsics;

import Q3.Function4;

import D3.Unit;

import app.speech.AnimatedContentScope;

import android.os.BaseBundle;

/**
 * The kinds of the merged NavDestinationBuilder lambda that cannot compile yet (the chat screen and the
 * agents header), moved out of NavDestinationBuilder.java; its kind 2 (the session search) and default
 * kind (the settings page) stay there. The three-argument constructor always sets kind 1, and the
 * four-argument one takes kind from the caller.
 */
public final class NavDestinationCases extends Lambda implements Function4 {
    public final int kind;
    public final K1.C_2 navController;
    public final AppViewModel state;
    public final VoiceChatViewModel viewModel;

    public NavDestinationCases(AppViewModel appViewModel, K1.C_2 navController, VoiceChatViewModel voiceChatViewModel) {
        super(4);
        this.kind = 1;
        this.navController = navController;
        this.state = appViewModel;
        this.viewModel = voiceChatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope, "$this$composable");
                Intrinsics.f(navEntry, "it");
                // This constructor order produces a SessionSelectAction of kind 0, which receives
                // a session id.
                CoroutineResult.ChatScreen(this.viewModel, new K1.p_2(this.navController, 5), new SessionSelectAction(this.viewModel, this.state, this.navController), composer, 8);
                return Unit.a;
            case 1:
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope2, "$this$composable");
                Intrinsics.f(navEntry2, "it");
                // This constructor order produces kind 1, which receives an agent id. Keep the
                // argument order, or the callback takes the other branch.
                UiHelpers.renderChatHeader(new K1.p_2(this.navController, 7), new SessionSelectAction(this.state, this.navController, this.viewModel), new NavigationActionHandler(this.state, 3), composer2, 0);
                return Unit.a;
        }
        return Unit.a;
    }

    public NavDestinationCases(VoiceChatViewModel voiceChatViewModel, K1.C_2 navController, AppViewModel appViewModel, int i) {
        super(4);
        this.kind = i;
        this.viewModel = voiceChatViewModel;
        this.navController = navController;
        this.state = appViewModel;
    }
}
