package app.nav.graph;

import app.ui.ActionLambda;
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
 * The kind of the merged NavDestinationBuilder lambda that cannot compile yet (the session search),
 * moved out of NavDestinationBuilder.java; its kinds 0 and 1 (the chat history and agents pages) and
 * its default kind (the settings page) are there. The three-argument constructor always sets kind 1, and the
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
            case 2:
                AnimatedContentScope contentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope3, "$this$composable");
                Intrinsics.f(navEntry3, "entry");
                BaseBundle baseBundleArguments = navEntry3.a();
                // A missing bundle or "agentId" key gives an empty string. The same value goes to
                // both renderSessionSearch and ActionLambda, so the two never disagree.
                String gecko = baseBundleArguments != null ? baseBundleArguments.getString("agentId") : null;
                if (gecko == null) {
                    gecko = "";
                }
                UiHelpers.renderSessionSearch(this.viewModel, gecko, new K1.p_2(this.navController, 8), new ActionLambda(this.state, this.navController, this.viewModel, gecko, 3), composer3, 8);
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
