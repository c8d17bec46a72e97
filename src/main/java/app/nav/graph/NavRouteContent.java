package app.nav.graph;

import android.net.Uri;
import android.os.BaseBundle;

import app.audio.UriLauncher;
import membership.ui.PurchaseScreenKt;
import app.core.Unit;
import kotlin.jvm.internal.Lambda;
import R3.Intrinsics;
import kotlin.jvm.functions.Function4;

/**
 * Content for one navigation destination per kind value. kind is fixed at construction, so every
 * invoke on an instance takes the same branch. Only kinds 4 (the payment page) and 12 (the crop page)
 * are here; the other kinds are in NavRouteCases.java, which waits on README's left-out list.
 */
public final class NavRouteContent extends Lambda implements Function4 {
    public final int kind;
    public final K1.C_2 navController;

    public NavRouteContent(K1.C_2 navController, int i) {
        super(4);
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 4:
                r.h_2 contentScope5 = (r.h_2) obj;
                K1.k_2 navEntry5 = (K1.k_2) obj2;
                L.m_2 composer5 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope5, "$this$composable");
                Intrinsics.f(navEntry5, "entry");
                // A missing argument bundle and a missing "orderId" key both become an empty
                // string, so PurchaseScreen never receives null.
                BaseBundle baseBundleArguments = navEntry5.a();
                String str = baseBundleArguments != null ? baseBundleArguments.getString("orderId") : null;
                if (str == null) {
                    str = "";
                }
                K1.C_2 navController5 = this.navController;
                PurchaseScreenKt.PurchaseScreen(str, new K1.p_2(navController5, 14), new K1.p_2(navController5, 15), composer5, 0);
                return Unit.a;
            case 12:
                r.h_2 contentScope13 = (r.h_2) obj;
                K1.k_2 navEntry13 = (K1.k_2) obj2;
                L.m_2 composer13 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope13, "$this$composable");
                Intrinsics.f(navEntry13, "backStackEntry");
                BaseBundle baseBundleArguments2 = navEntry13.a();
                // A missing argument bundle or "uri" key becomes an empty string.
                String url = baseBundleArguments2 != null ? baseBundleArguments2.getString("uri") : null;
                if (url == null) {
                    url = "";
                }
                Uri uri = Uri.parse(Uri.decode(url));
                Intrinsics.e(uri, "parse(...)");
                UriLauncher.launch(uri, new K1.p_2(this.navController, 29), composer13, 8);
                return Unit.a;
        }
        return Unit.a;
    }
}
