/*
 * Renders a purchase-success card. The card is a full-width rounded column holding a round accent
 * badge with an icon, a title and subtitle from string resources, rows for order id, granted
 * points, purchase time and expiry, a spacer, and a full-width button that calls onClick. invoke
 * receives a composer and an int flag. The column and the badge box are each set up by the same
 * sequence: Z calls, node creation or reuse, then measure policy, locals and key hash, then
 * content. Constants shared across elements tie their look together: the card padding also sets
 * the spacer height, and the accent color fills both the badge and the button.
 */
package membership.ui;

import J.I2;
import J.N0_2;
import J.n0_2;

import L.D0_2;
import L.m0_2;

import com.pd.earbuds2.membership.PurchaseResult;

import java.text.Format;
import java.util.Date;

import theme.AccentPalette;
import theme.ColorPalette;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSuccessContent extends R3.k_2 implements Q3.e_2 {
    public final AccentPalette palette;
    public final String orderId;
    public final PurchaseResult.Success result;
    public final long purchasedAt;
    public final kotlin.jvm.functions.Function0 onClick;

    public PurchaseSuccessContent(AccentPalette palette, String orderId, PurchaseResult.Success success, long purchasedAt, kotlin.jvm.functions.Function0 onClick) {
        super(2);
        this.palette = palette;
        this.orderId = orderId;
        this.result = success;
        this.purchasedAt = purchasedAt;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        L.m_2 composer = (L.m_2) p0;
        L.r_2 skipping;
        // When p1 masked with 11 equals 2 and G() returns true, only U() runs and nothing is
        // emitted; any other flag value rebuilds the whole card.
        if ((((Number) p1).intValue() & 11) == 2 && (skipping = (L.r_2) composer).G()) {
            skipping.U();
        } else {
            X.l_2 base = X.l_2.b;
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0F);
            float cardPadding = 20;
            // cardPadding 20 sets this clip shape and, at the end, the spacer height, so changing
            // it moves both.
            X.o_2 clipped = T3.a_2.s(fullWidth, B.e_2.a(cardPadding));
            long backgroundColor = d0.s_2.c;
            androidx.compose.ui.graphics.Shape backgroundShape = app.graphics.E_2.a;
            X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(clipped, backgroundColor, backgroundShape), 22, 24);
            X.e_2 horizontalAlignment = X.b_2.m;
            L.r_2 impl = (L.r_2) composer;
            impl.Z(-483455358);
            q0.G columnPolicy = w.p_2.a(w.i.c, horizontalAlignment, impl);
            impl.Z(-1323940314);
            int columnKeyHash = impl.P;
            m0_2 columnLocals = impl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = q0.T_2.h(columnModifier);
            // Checked once and reused for the badge box below; when false, L.s_2.H() runs and the
            // method throws instead of emitting nodes.
            boolean validApplier = impl.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.o(nodeFactory);
            } else {
                impl.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            // The measure policy and locals are applied after the node is created or reused, and
            // the key hash is written only when impl.O is set or the stored value differs from
            // columnKeyHash.
            L.s_2.T(impl, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.i.d;
            L.s_2.T(impl, setLocals, columnLocals);
            s0.h_2 setKeyHash = s0.i.f;
            if (impl.O || !Intrinsics.areEqual(impl.P(), columnKeyHash)) {
                androidx.fragment.app.W_2.t(columnKeyHash, impl, columnKeyHash, setKeyHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new D0_2(impl), impl, 2058660585);

            // Round badge with the icon
            X.o_2 badgeModifier = T3.a_2.s(androidx.compose.foundation.layout.c_2.m(base, 56), B.e_2.a);
            AccentPalette palette = this.palette;
            X.o_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeModifier, palette.accent, backgroundShape);
            X.g_2 contentAlignment = X.b_2.f;
            impl.Z(733328855);
            q0.G boxPolicy = w.m_2.c(contentAlignment, false, impl);
            impl.Z(-1323940314);
            int boxKeyHash = impl.P;
            m0_2 boxLocals = impl.p();
            T.a_2 boxContent = q0.T_2.h(badgeBackground);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.o(nodeFactory);
            } else {
                impl.o0();
            }
            L.s_2.T(impl, setMeasurePolicy, boxPolicy);
            L.s_2.T(impl, setLocals, boxLocals);
            if (impl.O || !Intrinsics.areEqual(impl.P(), boxKeyHash)) {
                androidx.fragment.app.W_2.t(boxKeyHash, impl, boxKeyHash, setKeyHash);
            }
            boxContent.invoke(new D0_2(impl), impl, Integer.valueOf(0));
            impl.Z(2058660585);
            // The icon is 32 inside a 56 badge and receives backgroundColor, the same color that
            // fills the card and is passed as the button's second color.
            N0_2.a(a.a_2.F(), null, androidx.compose.foundation.layout.c_2.m(base, 32), backgroundColor, impl, 3504, 0);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);

            String primaryLabel = k2.v_2.A(impl, 2131755604);
            F0.k_2 titleWeight = F0.k_2.g;
            long titleSize = s4.d_2.H(20);
            long titleColor = ColorPalette.textPrimary;
            // innerSpacing 14 is both the title's top padding and the button's corner radius.
            float innerSpacing = 14;
            I2.b(primaryLabel, androidx.compose.foundation.layout.b_2.j(base, 0.0F, innerSpacing, 0.0F, 0.0F, 13), titleColor, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, impl, 199728, 0, 131024);

            String subtitleLabel = k2.v_2.A(impl, 2131755603);
            long subtitleSize = s4.d_2.H(13);
            long subtitleColor = ColorPalette.textSecondary;
            I2.b(subtitleLabel, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 6, 0.0F, 18, 5), subtitleColor, subtitleSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);

            MembershipContent.titledText(k2.v_2.A(impl, 2131755583), this.orderId, impl, 0);

            String pointsLabel = k2.v_2.A(impl, 2131755598);
            Object[] formatArgs = new Object[1];
            Format pointsFormat = MembershipContent.numberFormat;
            PurchaseResult.Success success = this.result;
            // grantedPoints is first formatted with numberFormat, then inserted as the only
            // argument of the string resource used as the row value.
            Intrinsics.checkNotNullExpressionValue(formatArgs[0] = pointsFormat.format(Integer.valueOf(success.getGrantedPoints())), "format(...)");
            MembershipContent.titledText(pointsLabel, k2.v_2.z(2131755599, formatArgs, impl), impl, 0);

            String purchaseLabel = k2.v_2.A(impl, 2131755590);
            // purchasedAt is read as epoch milliseconds and shown with the date-time format, while
            // the expiry below uses the separate date format.
            String purchaseDate = MembershipContent.dateTimeFormat.format(new Date(this.purchasedAt));
            Intrinsics.checkNotNullExpressionValue(purchaseDate, "format(...)");
            MembershipContent.titledText(purchaseLabel, purchaseDate, impl, 0);

            String expiryLabel = k2.v_2.A(impl, 2131755592);
            String expiry;
            // An expiry time of 0 or below is treated as absent; for example, expireAtMillis 0
            // shows a dash instead of a date.
            if (success.getExpireAtMillis() > 0L) {
                expiry = MembershipContent.dateFormat.format(new Date(success.getExpireAtMillis()));
            } else {
                expiry = "\u2014";
            }
            Intrinsics.checkNotNull(expiry);
            MembershipContent.titledText(expiryLabel, expiry, impl, 0);

            k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(base, cardPadding));

            w.H defaultPadding = J.P_2.a;
            // The button's first color is palette.accent, matching the badge background, and its
            // second is the card's backgroundColor.
            J.O_2 buttonColors = J.P_2.a(palette.accent, backgroundColor, 0L, 0L, impl, 12);
            B.d_2 buttonShape = B.e_2.a(innerSpacing);
            X.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0F);
            T.a_2 buttonContent = MembershipComposables.buttonContent;
            n0_2.a(this.onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, buttonContent, impl, 805306416, 484);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
        }
        return D3.m_2.a;
    }
}
