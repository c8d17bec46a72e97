/*
 * Emits composable content for three switchIndex values, all sharing one handler. Index 0 emits
 * three action rows and index 1 emits two. Each row pairs an icon, a title fetched by numeric id
 * and a click action that is remembered per handler. Any higher index lays out a list through
 * k4.v_2.a, whose content lambda is remembered the same way. Every branch first checks the changed
 * flags and may return early without emitting anything. The three icons in index 0 are built from
 * path data on first use and then cached in static fields.
 */
package app.avatar;

import app.components.FeatureRows;
import app.flow.ListContentLambda;
import app.nav.graph.NavigationActionHandler;

import L.W_2;
import L.X0_2;

import app.graphics.L_2;

import h0.G;

public final class FeatureListContent extends R3.k_2 implements Q3.e_2 {
    public final int switchIndex;
    /**
     * The handler shared by every row and by the list. In indices 0 and 1 it is cast to
     * NavigationActionHandler only when a new action is built, so a handler of another type throws
     * ClassCastException at that point.
     */
    public final Q3.c_2 content;

    public FeatureListContent(int i, Q3.c_2 handler) {
        super(2);
        this.switchIndex = i;
        this.content = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = D3.m_2.a;
        // The value read back from the composer is compared with this marker by identity, to tell
        // an empty slot from one that holds a stored action.
        Object emptyValueKey = L.l_2.a;
        Q3.c_2 handler = this.content;
        switch (switchIndex) {
            case 0:
                L.m_2 composer = (L.m_2) obj;
                // Skip the whole group when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) == 2) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return unit;
                    }
                }
                // A static cache. It is null only until the first build, and after that the stored
                // icon is used directly and all of the path code below is skipped.
                h0.f_2 icon = b2.z_2.a;
                if (icon == null) {
                    // Declares a 24 by 24 image. This is the only one of the three icons built
                    // here that passes true for the boolean argument.
                    h0.e_2 builder = new h0.e_2("AutoMirrored.Outlined.Assignment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int i = G.a;
                    L_2 fill = new L_2(d0.s_2.b);
                    // The numbers in the commands below are coordinates in the 24 by 24 viewport.
                    // The finished command list is added to the builder with the fill made from
                    // d0.s_2.b, and the built icon is stored back into the static field.
                    X0_2 pathBuilder = new X0_2(1);
                    pathBuilder.l(7.0f, 15.0f);
                    pathBuilder.i(7.0f);
                    pathBuilder.r(2.0f);
                    pathBuilder.j(7.0f, 17.0f);
                    pathBuilder.e();
                    pathBuilder.l(7.0f, 11.0f);
                    pathBuilder.i(10.0f);
                    pathBuilder.r(2.0f);
                    pathBuilder.j(7.0f, 13.0f);
                    pathBuilder.e();
                    pathBuilder.l(7.0f, 7.0f);
                    pathBuilder.i(10.0f);
                    pathBuilder.r(2.0f);
                    pathBuilder.j(7.0f, 9.0f);
                    pathBuilder.e();
                    pathBuilder.l(19.0f, 3.0f);
                    pathBuilder.i(-4.18f);
                    pathBuilder.f(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f);
                    pathBuilder.g(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                    pathBuilder.j(5.0f, 3.0f);
                    pathBuilder.g(-0.14f, 0.0f, -0.27f, 0.01f, -0.4f, 0.04f);
                    pathBuilder.g(-0.39f, 0.08f, -0.74f, 0.28f, -1.01f, 0.55f);
                    pathBuilder.g(-0.18f, 0.18f, -0.33f, 0.4f, -0.43f, 0.64f);
                    pathBuilder.g(-0.1f, 0.23f, -0.16f, 0.49f, -0.16f, 0.77f);
                    pathBuilder.r(14.0f);
                    pathBuilder.g(0.0f, 0.27f, 0.06f, 0.54f, 0.16f, 0.78f);
                    pathBuilder.n(0.25f, 0.45f, 0.43f, 0.64f);
                    pathBuilder.g(0.27f, 0.27f, 0.62f, 0.47f, 1.01f, 0.55f);
                    pathBuilder.g(0.13f, 0.02f, 0.26f, 0.03f, 0.4f, 0.03f);
                    pathBuilder.i(14.0f);
                    pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.j(21.0f, 5.0f);
                    pathBuilder.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.e();
                    pathBuilder.l(12.0f, 2.75f);
                    pathBuilder.g(0.41f, 0.0f, 0.75f, 0.34f, 0.75f, 0.75f);
                    pathBuilder.n(-0.34f, 0.75f, -0.75f, 0.75f);
                    pathBuilder.n(-0.75f, -0.34f, -0.75f, -0.75f);
                    pathBuilder.n(0.34f, -0.75f, 0.75f, -0.75f);
                    pathBuilder.e();
                    pathBuilder.l(19.0f, 19.0f);
                    pathBuilder.j(5.0f, 19.0f);
                    pathBuilder.j(5.0f, 5.0f);
                    pathBuilder.i(14.0f);
                    pathBuilder.r(14.0f);
                    pathBuilder.e();
                    h0.e_2.a(builder, pathBuilder.b, fill);
                    icon = builder.b();
                    b2.z_2.a = icon;
                }
                // The title is fetched through the composer for a fixed numeric id, and each row
                // uses a different id.
                String title = k2.v_2.A(composer, 2131755129);
                L.r_2 composerImpl2 = (L.r_2) composer;
                // Each remembered slot sits between a Z call with its own constant key and a
                // t(false) call. All six keys in this method are different.
                composerImpl2.Z(-1890173965);
                boolean changed = composerImpl2.g(handler);
                Object remembered = composerImpl2.P();
                // A new NavRouteAction is built only when g(handler) reports true or the slot
                // still holds the empty marker. Otherwise the stored instance is reused, so the
                // row gets the same click object while the handler stays the same.
                if (changed || remembered == emptyValueKey) {
                    // This row uses route code 3, and the other rows use 4, 5, 6 and 7. Each row
                    // therefore builds its action with a distinct code around the same handler.
                    remembered = new NavRouteAction(3, (NavigationActionHandler) handler);
                    composerImpl2.l0(remembered);
                }
                Q3.a_2 onClick = (Q3.a_2) remembered;
                composerImpl2.t(false);
                // Every row in this method is called with null as the third argument and 0 as the
                // last one.
                FeatureRows.ActionRow(icon, title, null, onClick, composerImpl2, 0);
                // Cached the same way as the first icon, but in l0.c_2.b. Its group commands are
                // built on first use only.
                h0.f_2 icon2 = l0.c_2.b;
                if (icon2 == null) {
                    h0.e_2 builder2 = new h0.e_2("Outlined.Checklist", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = G.a;
                    L_2 solidColorPainter = new L_2(d0.s_2.b);
                    X0_2 pathBuilder2 = new X0_2(1);
                    pathBuilder2.l(22.0f, 7.0f);
                    pathBuilder2.i(-9.0f);
                    pathBuilder2.r(2.0f);
                    pathBuilder2.i(9.0f);
                    pathBuilder2.q(7.0f);
                    pathBuilder2.e();
                    pathBuilder2.l(22.0f, 15.0f);
                    pathBuilder2.i(-9.0f);
                    pathBuilder2.r(2.0f);
                    pathBuilder2.i(9.0f);
                    pathBuilder2.q(15.0f);
                    pathBuilder2.e();
                    pathBuilder2.l(5.54f, 11.0f);
                    pathBuilder2.j(2.0f, 7.46f);
                    pathBuilder2.k(1.41f, -1.41f);
                    pathBuilder2.k(2.12f, 2.12f);
                    pathBuilder2.k(4.24f, -4.24f);
                    pathBuilder2.k(1.41f, 1.41f);
                    pathBuilder2.j(5.54f, 11.0f);
                    pathBuilder2.e();
                    pathBuilder2.l(5.54f, 19.0f);
                    pathBuilder2.j(2.0f, 15.46f);
                    pathBuilder2.k(1.41f, -1.41f);
                    pathBuilder2.k(2.12f, 2.12f);
                    pathBuilder2.k(4.24f, -4.24f);
                    pathBuilder2.k(1.41f, 1.41f);
                    pathBuilder2.j(5.54f, 19.0f);
                    pathBuilder2.e();
                    h0.e_2.a(builder2, pathBuilder2.b, solidColorPainter);
                    icon2 = builder2.b();
                    l0.c_2.b = icon2;
                }
                String title2 = k2.v_2.A(composerImpl2, 2131755134);
                composerImpl2.Z(-1890170000);
                boolean changed2 = composerImpl2.g(handler);
                Object remembered2 = composerImpl2.P();
                if (changed2 || remembered2 == emptyValueKey) {
                    remembered2 = new NavRouteAction(4, (NavigationActionHandler) handler);
                    composerImpl2.l0(remembered2);
                }
                Q3.a_2 onClick2 = (Q3.a_2) remembered2;
                composerImpl2.t(false);
                FeatureRows.ActionRow(icon2, title2, null, onClick2, composerImpl2, 0);
                // The third lazily built icon, cached in s4.l_2.d, follows the same pattern as the
                // first two.
                h0.f_2 icon3 = s4.l_2.d;
                if (icon3 == null) {
                    h0.e_2 builder3 = new h0.e_2("Outlined.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i3 = G.a;
                    L_2 solidColorPainter2 = new L_2(d0.s_2.b);
                    X0_2 pathBuilder3 = new X0_2(1);
                    pathBuilder3.l(12.87f, 15.07f);
                    pathBuilder3.k(-2.54f, -2.51f);
                    pathBuilder3.k(0.03f, -0.03f);
                    pathBuilder3.g(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f);
                    pathBuilder3.j(17.0f, 6.0f);
                    pathBuilder3.j(17.0f, 4.0f);
                    pathBuilder3.i(-7.0f);
                    pathBuilder3.j(10.0f, 2.0f);
                    pathBuilder3.j(8.0f, 2.0f);
                    pathBuilder3.r(2.0f);
                    pathBuilder3.j(1.0f, 4.0f);
                    pathBuilder3.r(1.99f);
                    pathBuilder3.i(11.17f);
                    pathBuilder3.f(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f);
                    pathBuilder3.f(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f);
                    pathBuilder3.i(-2.0f);
                    pathBuilder3.g(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f);
                    pathBuilder3.k(-5.09f, 5.02f);
                    pathBuilder3.j(4.0f, 19.0f);
                    pathBuilder3.k(5.0f, -5.0f);
                    pathBuilder3.k(3.11f, 3.11f);
                    pathBuilder3.k(0.76f, -2.04f);
                    pathBuilder3.e();
                    pathBuilder3.l(18.5f, 10.0f);
                    pathBuilder3.i(-2.0f);
                    pathBuilder3.j(12.0f, 22.0f);
                    pathBuilder3.i(2.0f);
                    pathBuilder3.k(1.12f, -3.0f);
                    pathBuilder3.i(4.75f);
                    pathBuilder3.j(21.0f, 22.0f);
                    pathBuilder3.i(2.0f);
                    pathBuilder3.k(-4.5f, -12.0f);
                    pathBuilder3.e();
                    pathBuilder3.l(15.88f, 17.0f);
                    pathBuilder3.k(1.62f, -4.33f);
                    pathBuilder3.j(19.12f, 17.0f);
                    pathBuilder3.i(-3.24f);
                    pathBuilder3.e();
                    h0.e_2.a(builder3, pathBuilder3.b, solidColorPainter2);
                    icon3 = builder3.b();
                    s4.l_2.d = icon3;
                }
                String title3 = k2.v_2.A(composerImpl2, 2131755130);
                composerImpl2.Z(-1890165868);
                boolean changed3 = composerImpl2.g(handler);
                Object remembered3 = composerImpl2.P();
                if (changed3 || remembered3 == emptyValueKey) {
                    remembered3 = new NavRouteAction(5, (NavigationActionHandler) handler);
                    composerImpl2.l0(remembered3);
                }
                Q3.a_2 onClick3 = (Q3.a_2) remembered3;
                composerImpl2.t(false);
                FeatureRows.ActionRow(icon3, title3, null, onClick3, composerImpl2, 0);
                return unit;
            // Two rows whose icons come from b2.z_2.y() and b2.z_2.z() rather than being built
            // here.
            case 1:
                L.m_2 composer2 = (L.m_2) obj;
                // Example: flags of 6 give 6 & 11 = 2 and reach the skip check, while flags of 3
                // give 3 and always run the body. Even with 2, the body runs whenever G() returns
                // false.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    L.r_2 composerImpl3 = (L.r_2) composer2;
                    if (composerImpl3.G()) {
                        composerImpl3.U();
                        return unit;
                    }
                }
                h0.f_2 icon4 = b2.z_2.y();
                String title4 = k2.v_2.A(composer2, 2131755128);
                L.r_2 composerImpl4 = (L.r_2) composer2;
                composerImpl4.Z(-1890157615);
                boolean changed4 = composerImpl4.g(handler);
                Object remembered4 = composerImpl4.P();
                if (changed4 || remembered4 == emptyValueKey) {
                    // This branch uses codes 6 and 7, which do not overlap with the 3, 4 and 5
                    // used by index 0.
                    remembered4 = new NavRouteAction(6, (NavigationActionHandler) handler);
                    composerImpl4.l0(remembered4);
                }
                Q3.a_2 onClick4 = (Q3.a_2) remembered4;
                composerImpl4.t(false);
                FeatureRows.ActionRow(icon4, title4, null, onClick4, composerImpl4, 0);
                h0.f_2 icon5 = b2.z_2.z();
                String title5 = k2.v_2.A(composerImpl4, 2131755131);
                composerImpl4.Z(-1890153486);
                boolean changed5 = composerImpl4.g(handler);
                Object remembered5 = composerImpl4.P();
                if (changed5 || remembered5 == emptyValueKey) {
                    remembered5 = new NavRouteAction(7, (NavigationActionHandler) handler);
                    composerImpl4.l0(remembered5);
                }
                Q3.a_2 onClick5 = (Q3.a_2) remembered5;
                composerImpl4.t(false);
                FeatureRows.ActionRow(icon5, title5, null, onClick5, composerImpl4, 0);
                return unit;
            // Every switchIndex other than 0 and 1, including negative values, builds the list.
            default:
                L.m_2 composer3 = (L.m_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    L.r_2 composerImpl5 = (L.r_2) composer3;
                    if (composerImpl5.G()) {
                        composerImpl5.U();
                        return unit;
                    }
                }
                // The modifier is built from X.l_2.b with the literal arguments 0.0f, 420 and 1.
                X.o_2 listModifier = androidx.compose.foundation.layout.c_2.i(X.l_2.b, 0.0f, 420, 1);
                L.r_2 composerImpl6 = (L.r_2) composer3;
                composerImpl6.Z(-672327211);
                boolean changed6 = composerImpl6.g(handler);
                Object remembered6 = composerImpl6.P();
                if (changed6 || remembered6 == emptyValueKey) {
                    // ListContentLambda with code 4 wraps the handler without a cast. It is
                    // rebuilt only under the same changed-or-empty check that the rows use.
                    remembered6 = new ListContentLambda(4, handler);
                    composerImpl6.l0(remembered6);
                }
                Q3.c_2 listContent = (Q3.c_2) remembered6;
                composerImpl6.t(false);
                // The list receives listModifier first and the remembered content ninth. The other
                // arguments are left null or false, and 6 and 254 are passed as fixed integers.
                k4.v_2.a(listModifier, null, null, false, null, null, null, false, listContent, composerImpl6, 6, 254);
                return unit;
        }
    }
}
