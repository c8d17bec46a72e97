/*
 * Draws one navigation destination per kind. invoke switches on the kind fixed at construction,
 * checks the content scope and back-stack entry for null, and calls a single screen function with
 * callbacks built from the held navController. Two branches first read a string argument from the
 * entry's bundle and turn a missing value into an empty string; one of them also URL-decodes that
 * string and parses it into a Uri. Kind 8 and any other unlisted value match no case and return
 * Unit.a without drawing or checking arguments.
 */
package app.nav.graph;

import android.net.Uri;
import android.os.BaseBundle;

import app.audio.UriLauncher;
import app.screens.KeyDispatcher;
import app.ui4.SettingsScreens;
import app.util.AppUtilsKt;
import app.util.PageBinder;
import membership.ui.MembershipScreensKt;
import membership.ui.PurchaseScreenKt;
import app.core.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for one navigation destination per kind value. kind is fixed at construction, so every
 * invoke on an instance takes the same branch. Kinds 0 (the push-to-talk translation page, likely), 1 (the Lingxi notes page), 2 (the membership overview), 3 (the plan page), 4 (the payment page), 5 (the auto-renew settings page), 6 (the points page), 7 (the points rules page), 9 and 10 (the service-terms and
 * privacy-terms pages), 11 (the proactive-notifications page) and 12 (the crop page) are here; the other kinds are
 * in NavRouteCases.java, which waits on README's left-out list.
 */
public final class NavRouteContent extends Lambda implements Function4 {
    /**
     * Final and read on every invoke, so an instance always takes the same branch.
     */
    public final int kind;
    public final K1.C_2 navController;

    /**
     * Accepts any int without checking it; values without a case make invoke draw nothing.
     */
    public NavRouteContent(K1.C_2 navController, int i) {
        super(4);
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                r.h_2 contentScope = (r.h_2) obj;
                K1.k_2 navEntry = (K1.k_2) obj2;
                L.m_2 composer = (L.m_2) obj3;
                ((Number) obj4).intValue();
                // Each branch rejects a null scope or entry, using the parameter names shown,
                // before anything is drawn.
                Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                K1.C_2 navController = this.navController;
                // KeyDispatcher.render gets null in its second slot; only the callback built with
                // code 3 carries the navController.
                KeyDispatcher.render(new K1.p_2(navController, 3), null, composer, 48);
                return Unit.a;
            case 1:
                r.h_2 contentScope2 = (r.h_2) obj;
                K1.k_2 navEntry2 = (K1.k_2) obj2;
                L.m_2 composer2 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry2, "it");
                K1.C_2 navController2 = this.navController;
                // Same shape as kind 0: a single coded callback, a null second argument, then the
                // composer.
                AppUtilsKt.MeetingScreen(new K1.p_2(navController2, 4), null, composer2, 48);
                return Unit.a;
            case 2:
                r.h_2 contentScope3 = (r.h_2) obj;
                K1.k_2 navEntry3 = (K1.k_2) obj2;
                L.m_2 composer3 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry3, "it");
                K1.C_2 navController3 = this.navController;
                // Four callbacks share one navController and differ only by codes 9 to 12, passed
                // in that order; swapping them swaps which callback each screen slot receives.
                MembershipScreensKt.membershipScreen(new K1.p_2(navController3, 9), new K1.p_2(navController3, 10), new K1.p_2(navController3, 11), new K1.p_2(navController3, 12), composer3, 0);
                return Unit.a;
            case 3:
                r.h_2 contentScope4 = (r.h_2) obj;
                K1.k_2 navEntry4 = (K1.k_2) obj2;
                L.m_2 composer4 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry4, "it");
                K1.C_2 navController4 = this.navController;
                // Mixes two callback classes on the same controller: K1.p_2 with code 13 and
                // K1.o_2 with code 2.
                MembershipScreensKt.membershipContent(new K1.p_2(navController4, 13), new K1.o_2(navController4, 2), composer4, 0);
                return Unit.a;
            case 4:
                r.h_2 contentScope5 = (r.h_2) obj;
                K1.k_2 navEntry5 = (K1.k_2) obj2;
                L.m_2 composer5 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry5, "entry");
                BaseBundle baseBundleArguments = navEntry5.a();
                // A missing bundle or "orderId" key gives an empty string, so PurchaseScreen
                // always receives a non-null order id.
                String str = baseBundleArguments != null ? baseBundleArguments.getString("orderId") : null;
                if (str == null) {
                    str = "";
                }
                K1.C_2 navController5 = this.navController;
                PurchaseScreenKt.PurchaseScreen(str, new K1.p_2(navController5, 14), new K1.p_2(navController5, 15), composer5, 0);
                return Unit.a;
            case 5:
                r.h_2 contentScope6 = (r.h_2) obj;
                K1.k_2 navEntry6 = (K1.k_2) obj2;
                L.m_2 composer6 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope6, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry6, "it");
                // Reads this.navController directly instead of a local copy; the effect is the
                // same because the field is final.
                MembershipScreensKt.checkInPanel(new K1.p_2(this.navController, 16), composer6, 0);
                return Unit.a;
            case 6:
                r.h_2 contentScope7 = (r.h_2) obj;
                K1.k_2 navEntry7 = (K1.k_2) obj2;
                L.m_2 composer7 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope7, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry7, "it");
                K1.C_2 navController6 = this.navController;
                // Kind 6 passes two callbacks, codes 17 and 18, while kinds 5 and 7 pass one each.
                MembershipScreensKt.checkInSection(new K1.p_2(navController6, 17), new K1.p_2(navController6, 18), composer7, 0);
                return Unit.a;
            case 7:
                r.h_2 contentScope8 = (r.h_2) obj;
                K1.k_2 navEntry8 = (K1.k_2) obj2;
                L.m_2 composer8 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope8, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry8, "it");
                MembershipScreensKt.rulesSection(new K1.p_2(this.navController, 19), composer8, 0);
                return Unit.a;
            // Case 9 directly follows case 7; kind 8 has no branch and lands on the return after
            // the switch.
            case 9:
                r.h_2 contentScope10 = (r.h_2) obj;
                K1.k_2 navEntry10 = (K1.k_2) obj2;
                L.m_2 composer10 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope10, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry10, "it");
                // Kinds 9, 10 and 11 each hand their screen one callback, with codes 24, 25 and
                // 26.
                SettingsScreens.AgreementBlock(new K1.p_2(this.navController, 24), composer10, 0);
                return Unit.a;
            case 10:
                r.h_2 contentScope11 = (r.h_2) obj;
                K1.k_2 navEntry11 = (K1.k_2) obj2;
                L.m_2 composer11 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope11, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry11, "it");
                PageBinder.renderPage(new K1.p_2(this.navController, 25), composer11, 0);
                return Unit.a;
            case 11:
                r.h_2 contentScope12 = (r.h_2) obj;
                K1.k_2 navEntry12 = (K1.k_2) obj2;
                L.m_2 composer12 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope12, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry12, "it");
                PageBinder.renderPanel(new K1.p_2(this.navController, 26), composer12, 0);
                return Unit.a;
            case 12:
                r.h_2 contentScope13 = (r.h_2) obj;
                K1.k_2 navEntry13 = (K1.k_2) obj2;
                L.m_2 composer13 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope13, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry13, "backStackEntry");
                BaseBundle baseBundleArguments2 = navEntry13.a();
                // A missing argument bundle or "uri" key becomes an empty string.
                String url = baseBundleArguments2 != null ? baseBundleArguments2.getString("uri") : null;
                if (url == null) {
                    url = "";
                }
                Uri uri = Uri.parse(Uri.decode(url));
                // Throws NullPointerException if Uri.parse returned null, so UriLauncher.launch
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                // UriLauncher.launch gets the parsed Uri plus a callback built with code 29 on the
                // same controller.
                UriLauncher.launch(uri, new K1.p_2(this.navController, 29), composer13, 8);
                return Unit.a;
        }
        // Reached only by kinds with no case, such as 8 or a negative value; nothing is drawn and
        // no argument is checked.
        return Unit.a;
    }
}
