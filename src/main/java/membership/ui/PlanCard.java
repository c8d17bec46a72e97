/*
 * Draws a plan summary as a column of labeled rows: name with description, price, monthly points
 * with a note that only yearly plans get, a date built from the points field, and a fixed row. For
 * the CONTINUOUS period it adds a continuous-price row and an inner row that holds a control bound
 * to autoRenew, plus a hint line. A final hint text ends the column. Layout nodes are set up by
 * hand on the composer, so group opens and closes must stay paired on every path.
 */
package membership.ui;

import J.I2;
import L.m0_2;

import app.theme.ThemeColors;
import app.ui.StateSetter;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.MembershipModelsKt;
import com.pd.earbuds2.membership.MembershipPlan;

import theme.ColorPalette;
import kotlin.jvm.internal.Intrinsics;

public final class PlanCard extends R3.k_2 implements Q3.e_2 {
    public final String name;
    public final String description;
    public final int priceFen;
    public final MembershipPlan plan;
    public final BillingPeriod period;
    public final String periodNote;
    public final long points;
    public final ThemeColors colors;
    public final L.a0_2 autoRenew;


    /**
     * priceFen is given to formatFenYuan for the price row, and points is shown through
     * formatDate. autoRenew must hold a Boolean, since its value is cast to Boolean.
     */
    public PlanCard(
        String str, String str2, int i, MembershipPlan membershipPlan, BillingPeriod billingPeriod, String str3, long j,
        ThemeColors themeColors, L.a0_2 autoRenew
) {
        super(2);
        this.name = str;
        this.description = str2;
        this.priceFen = i;
        this.plan = membershipPlan;
        this.period = billingPeriod;
        this.periodNote = str3;
        this.points = j;
        this.colors = themeColors;
        this.autoRenew = autoRenew;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        // Same skip rule as elsewhere: changed & 11 equal to 2 with impl.G() true calls impl.U()
        // and emits nothing.
        if ((((Number) obj2).intValue() & 11) == 2) {
            L.r_2 impl = (L.r_2) composer;
            if (impl.G()) {
                impl.U();
                return D3.m_2.a;
            }
        }
        L.r_2 impl = (L.r_2) composer;
        impl.Z(-483455358);
        X.l_2 modifier = X.l_2.b;
        q0.G measurePolicy = w.p_2.a(w.i.c, X.b_2.l, impl);
        impl.Z(-1323940314);
        int compositeKeyHash = impl.P;
        m0_2 applier = impl.p();
        s0.j.i0.getClass();
        s0.n_2 constructor = s0.i.b;
        T.a_2 boxContent = q0.T_2.h(modifier);
        // z records whether impl.a is an L.d_2. It is computed once and reused for the inner row;
        // when it is false, L.s_2.H() is called and null is thrown, so nothing after that runs.
        boolean z = impl.a instanceof L.d_2;
        if (!z) {
            L.s_2.H();
            throw null;
        }
        impl.c0();
        // impl.O decides between impl.o(constructor) and impl.o0(); the inner row repeats the same
        // choice.
        if (impl.O) {
            impl.o(constructor);
        } else {
            impl.o0();
        }
        s0.h_2 setMeasurePolicy = s0.i.e;
        L.s_2.T(impl, setMeasurePolicy, measurePolicy);
        s0.h_2 setApplier = s0.i.d;
        L.s_2.T(impl, setApplier, applier);
        s0.h_2 setCompositeKeyHash = s0.i.f;
        // The key hash goes through W_2.t only when impl.O is set or impl.P() differs from it. For
        // example, a hash of 42 with P() returning 42 and O false skips the call.
        if (impl.O || !Intrinsics.areEqual(impl.P(), compositeKeyHash)) {
            androidx.fragment.app.W_2.t(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
        }
        androidx.fragment.app.W_2.u(0, boxContent, new L.D0_2(impl), impl, 2058660585);
        String nameLabel = k2.v_2.A(impl, 2131755583);
        // The name row is name, then a full-width opening parenthesis, then the description
        // followed by the closing parenthesis.
        java.lang.StringBuilder builder = new java.lang.StringBuilder().append(name).append("（");
        // With name Gold and description Annual, the value reads Gold（Annual）.
        MembershipScreensKt.labeledValue(nameLabel, builder.append(description).append("）").toString(), impl, 0);
        // Price row: a yuan sign followed by formatFenYuan(priceFen), which does the conversion
        // from fen.
        MembershipScreensKt.labeledValue(k2.v_2.A(impl, 2131755574), "¥" + MembershipModelsKt.formatFenYuan(priceFen), impl, 0);
        String pointsLabel = k2.v_2.A(impl, 2131755584);
        MembershipPlan membershipPlan = plan;
        // The points shown come from the plan's monthly points, not from the points field. They
        // are formatted by formatPoints and inserted into a format string.
        String formatted = k2.v_2.z(2131755613, new Object[]{MembershipScreensKt.formatPoints(membershipPlan.getMonthlyPoints())}, impl);
        BillingPeriod yearlyPeriod = BillingPeriod.YEARLY;
        BillingPeriod billingPeriod = period;
        String periodNote = "";
        // Only YEARLY appends periodNote inside full-width parentheses. For MONTHLY or CONTINUOUS
        // the suffix stays empty, so the row shows only the formatted points.
        if (billingPeriod == yearlyPeriod) {
            java.lang.StringBuilder builder1 = new java.lang.StringBuilder("（");
            periodNote = builder1.append(this.periodNote).append("）").toString();
        }
        MembershipScreensKt.labeledValue(pointsLabel, formatted + periodNote, impl, 0);
        MembershipScreensKt.labeledValue(k2.v_2.A(impl, 2131755581), MembershipScreensKt.formatDate(points), impl, 0);
        MembershipScreensKt.labeledValue(k2.v_2.A(impl, 2131755579), k2.v_2.A(impl, 2131755580), impl, 0);
        // This group is closed by the impl.t(false) after the CONTINUOUS block. That close runs on
        // both paths, so the group always closes.
        impl.Z(1615493044);
        // Only CONTINUOUS adds the continuous-price row, the inner row with the autoRenew control,
        // and the hint line.
        if (billingPeriod == BillingPeriod.CONTINUOUS) {
            MembershipScreensKt.labeledValue(k2.v_2.A(impl, 2131755585), k2.v_2.z(2131755641, new Object[]{MembershipModelsKt.formatFenYuan(membershipPlan.getContinuousPriceFen())}, impl), impl, 0);
            X.f_2 alignment = X.b_2.j;
            X.l_2 modifier1 = X.l_2.b;
            X.o_2 modifier2 = androidx.compose.foundation.layout.b_2.j(modifier1, 0.0f, 4, 0.0f, 0.0f, 13);
            impl.Z(693286680);
            q0.G measurePolicy1 = w.L_2.a(w.i.a, alignment, impl);
            impl.Z(-1323940314);
            int i2 = impl.P;
            m0_2 applier1 = impl.p();
            T.a_2 boxContent1 = q0.T_2.h(modifier2);
            // Reuses z from the outer column instead of checking impl.a again.
            if (!z) {
                L.s_2.H();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.o(constructor);
            } else {
                impl.o0();
            }
            L.s_2.T(impl, setMeasurePolicy, measurePolicy1);
            L.s_2.T(impl, setApplier, applier1);
            if (impl.O || !Intrinsics.areEqual(impl.P(), i2)) {
                androidx.fragment.app.W_2.t(i2, impl, i2, setCompositeKeyHash);
            }
            androidx.fragment.app.W_2.u(0, boxContent1, new L.D0_2(impl), impl, 2058660585);
            // autoRenew is read on every pass, so the control gets its current value.
            boolean booleanValue = ((Boolean) autoRenew.getValue()).booleanValue();
            impl.Z(-1372474130);
            Object remembered = impl.P();
            // When the slot read by P() holds L.l_2.a, a new StateSetter for autoRenew is stored
            // with l0. Otherwise the stored one is reused, and t(false) closes the group opened
            // just above.
            if (remembered == L.l_2.a) {
                // Remember the toggle handler so it survives recomposition
                remembered = new StateSetter(autoRenew, 2);
                impl.l0(remembered);
            }
            StateSetter actionHandler = (StateSetter) remembered;
            impl.t(false);
            J.i0_2.a(booleanValue, actionHandler, null, false, J.n0_2.o(colors.accent, 0L, impl, 62), null, impl, 48, 44);
            String text = k2.v_2.A(impl, 2131755575);
            long packInt = app.ui.compose.UiHelpers.packInt(13);
            I2.b(text, null, ColorPalette.textSecondary, packInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131058);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
            String continuousHint = k2.v_2.A(impl, 2131755576);
            long color = ColorPalette.textHint;
            long packInt1 = app.ui.compose.UiHelpers.packInt(10);
            X.o_2 modifier3 = androidx.compose.foundation.layout.b_2.j(modifier1, 12, 0.0f, 0.0f, 0.0f, 14);
            // This call receives composer rather than impl; both refer to the same object, because
            // impl is composer cast.
            I2.b(continuousHint, modifier3, color, packInt1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        impl.t(false);


        // The text built by W_2.o from the modifier, 8 and a resource id appears under every plan,
        // whatever the period.
        I2.b(androidx.fragment.app.W_2.o(modifier, 8, impl, 2131755787, impl), null, ColorPalette.textHint, app.ui.compose.UiHelpers.packInt(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131058);
        androidx.fragment.app.W_2.w(impl, false, true, false, false);
        return D3.m_2.a;
    }
}
