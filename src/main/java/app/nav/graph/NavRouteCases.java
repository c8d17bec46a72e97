package app.nav.graph;

import android.net.Uri;
import android.os.BaseBundle;

import app.audio.UriLauncher;
import app.meeting.audio.RecordingComposablesKt;
import app.ui4.SettingsScreens;
import app.util.PageBinder;
import K1.NavBackStackEntry;
import L.Composer;
import D3.Unit;
import R3.Lambda;
import Q3.Function4;
import membership.ui.MembershipScreensKt;
import app.speech.AnimatedContentScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * NavRouteContent's kinds other than 0 (the push-to-talk translation page, likely), 1 (the Lingxi notes page), 2 (the membership overview), 3 (the plan page), 4 (the payment page), 5 (the auto-renew settings page), 6 (the points page), 7 (the points rules page) and 9 to 12 (the terms, proactive-notifications and crop
 * pages), moved out of NavRouteContent.
 * Content for one navigation destination per kind value. kind is fixed at construction, so every
 * invoke on an instance takes the same branch.
 */
public final class NavRouteCases extends Lambda implements Function4 {
    public final int kind;
    public final K1.C_2 navController;

    public NavRouteCases(K1.C_2 navController, int i) {
        super(4);
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 8:
                AnimatedContentScope contentScope9 = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry9 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope9, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry9, "it");
                K1.C_2 navController7 = this.navController;
                SettingsScreens.MembershipSection(new K1.p_2(navController7, 22), new K1.p_2(navController7, 23), composer9, 0);
                return Unit.a;
            default:
                AnimatedContentScope contentScope14 = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry14 = (NavBackStackEntry) obj2;
                Composer composer14 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope14, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry14, "it");
                // Reached for kind 13 and for any value not matched above, including negatives. An
                // unexpected kind shows this view instead of failing.
                RecordingComposablesKt.EmptyStateView(new NavigateAction(this.navController, 2), composer14, 0);
                return Unit.a;
        }
    }
}
