/*
 * Provides two four-argument composable bodies that share a navigator and an AppViewModel. After
 * checking the scope and entry arguments, variant 0 calls PageBinder.bind and any other variant
 * calls PainterResource.Content. Each passes a K1.p_2 over the navigator and callbacks built from
 * the owner.
 */
package app.nav.graph;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.PageBinder;
import app.audio.PainterResource;

public final class NavContent extends Lambda implements Function4 {
    public final int $arity;
    public final K1.C_2 navigator;
    public final AppViewModel owner;

    public NavContent(K1.C_2 navigator, AppViewModel owner, int variant) {
        super(4);
        this.$arity = variant;
        this.navigator = navigator;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.$arity) {
            case 0: {
                r.h_2 scope = (r.h_2) o;
                K1.k_2 entry = (K1.k_2) o1;
                L.m_2 composer = (L.m_2) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                AppViewModel owner = this.owner;
                PageBinder.bind(new K1.p_2(this.navigator, 27), new NavigationActionLambda(owner, 14), new NavigationActionLambda(owner, 15), composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                r.h_2 scope = (r.h_2) o;
                K1.k_2 entry = (K1.k_2) o1;
                L.m_2 composer = (L.m_2) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                AppViewModel owner = this.owner;
                // Here the second callback is a NavigationActionHandler of kind 5 rather than a
                // NavigationActionLambda, and the K1.p_2 kind is 28 instead of 27.
                PainterResource.Content(new K1.p_2(this.navigator, 28), new NavigationActionHandler(owner, 5), new NavigationActionLambda(owner, 16), composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
