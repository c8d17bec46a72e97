package app.meeting.audio;

import J.I2;

import L.m0_2;

import app.ui.TaskDispatcher;
import app.ui.compose.UiHelpers;

import com.pd.earbuds2.membership.CatalogBillingRule;
import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipRepository;
import com.pd.earbuds2.membership.MembershipState;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;
import com.pd.earbuds2.membership.PointsRecord;

import java.util.List;

import membership.ui.MembershipScreensKt;
import membership.ui.MembershipViewModel;

import theme.ColorPalette;
import theme.ThemeColors;

/**
 * Two-argument composable lambda taking the composer and its change flags: the points page's body
 * (case 2). Its other cases (0, 1 and 3) are in MembershipContentCases.java (README, left out); their
 * eight slots are shared with this one, and each slot's meaning and runtime type depend on which
 * constructor set caseIndex. Every cast in invoke must therefore match the storage order of that
 * constructor, or it fails with ClassCastException.
 */
public final class MembershipContent extends R3.k_2 implements Q3.e_2 {
    // Selects which of the four composable bodies this lambda renders.
    public final int caseIndex;
    /**
     * General-purpose slot whose type differs per case: a minutes view model, a plan list, a theme
     * or update data. It is only cast inside the branch for the matching caseIndex.
     */
    public final Object dataArg;
    public final L.a0_2 selectionState;
    public final Object planArg;
    public final Object callbackArg;
    public final L.Y0_2 balanceState;
    public final Object contextArg;
    public final L.Y0_2 statusState;
    public final L.Y0_2 listState;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Object unit = D3.m_2.a;
        L.Y0_2 statusValue = statusState;
        Object contextValue = this.contextArg;
        L.Y0_2 balanceValue = balanceState;
        Object callbackValue = callbackArg;
        Object dataValue = dataArg;
        Object planValue = planArg;
        L.Y0_2 listValue = this.listState;
        switch (caseIndex) {
            case 2:
                {
                    L.m_2 composer = (L.m_2) composerObj;
                    if ((((Number) changedObj).intValue() & 0xb) == 2) {
                        L.r_2 impl = (L.r_2) composer;
                        if (impl.G()) {
                            impl.U();
                            return unit;
                        }
                    }
                    X.l_2 modifier = X.l_2.b;
                    // Unlike case 1, the outer column does not scroll. Only the history column
                    // below scrolls, inside the remaining height.
                    X.o_2 outer = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 16);
                    L.r_2 impl = (L.r_2) composer;
                    impl.Z(-483455358);
                    w.b_2 top = w.i.c;
                    X.e_2 startAlignment = X.b_2.l;
                    q0.G columnPolicy = w.p_2.a(top, startAlignment, impl);
                    impl.Z(-1323940314);
                    int keyHash = impl.P;
                    m0_2 locals = impl.p();
                    s0.j.i0.getClass();
                    s0.n_2 factory = s0.i.b;
                    T.a_2 content = q0.T_2.h(outer);
                    boolean validApplier = impl.a instanceof L.d_2;
                    if (!validApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    s0.h_2 setPolicy = s0.i.e;
                    L.s_2.T(impl, setPolicy, columnPolicy);
                    s0.h_2 setLocals = s0.i.d;
                    L.s_2.T(impl, setLocals, locals);
                    s0.h_2 setKeyHash = s0.i.f;
                    if (impl.O || !R3.j.a(impl.P(), keyHash)) {
                        androidx.fragment.app.W_2.t(keyHash, impl, keyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, content, new L.D0_2(impl), impl, 2058660585);
                    X.o_2 card = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), B.e_2.a(24));
                    // With usable points the card uses the theme gradient. Otherwise it uses a
                    // fixed two-stop gradient from subdued to inactive, so an unusable balance
                    // looks greyed out.
                    boolean pointsAvailable = ((PointsBalance) balanceValue.getValue()).getPointsAvailable();
                    ThemeColors theme = (ThemeColors) dataValue;
                    d0.z_2 brush;
                    if (pointsAvailable) {
                        List gradientColors = theme.gradientColors;
                        long gradientStart = c0.c_2.b;
                        long gradientEnd = c0.c_2.c;
                        brush = new d0.z_2(gradientColors, gradientStart, gradientEnd, 0);
                    } else {
                        d0.s_2[] colors = new d0.s_2[2];
                        long subdued = ColorPalette.textTertiary;
                        colors[0] = new d0.s_2(subdued);
                        long inactive = ColorPalette.textHint;
                        colors[1] = new d0.s_2(inactive);
                        List colorList = E3.o_2.i0(colors);
                        long gradientStart = c0.c_2.b;
                        long gradientEnd = c0.c_2.c;
                        brush = new d0.z_2(colorList, gradientStart, gradientEnd, 0);
                    }
                    X.o_2 cardBackground = androidx.compose.foundation.a_2.a(card, brush);
                    float cardPadding = 20;
                    X.o_2 cardContent = androidx.compose.foundation.layout.b_2.g(cardBackground, cardPadding);
                    impl.Z(-483455358);
                    q0.G cardPolicy = w.p_2.a(top, startAlignment, impl);
                    impl.Z(-1323940314);
                    int cardKeyHash = impl.P;
                    m0_2 cardLocals = impl.p();
                    T.a_2 cardBlock = q0.T_2.h(cardContent);
                    if (!validApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    L.s_2.T(impl, setPolicy, cardPolicy);
                    L.s_2.T(impl, setLocals, cardLocals);
                    if (impl.O || !R3.j.a(impl.P(), cardKeyHash)) {
                        androidx.fragment.app.W_2.t(cardKeyHash, impl, cardKeyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, cardBlock, new L.D0_2(impl), impl, 2058660585);
                    I2.b(k2.v_2.A(impl, 2131755617), null, theme.textColor, UiHelpers.packInt(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 3072, 0, 131058);
                    String available = MembershipScreensKt.formatPoints(((PointsBalance) balanceValue.getValue()).getAvailable());
                    long white = d0.s_2.c;
                    long valueSize = UiHelpers.packInt(36);
                    F0.k_2 bold = F0.k_2.g;
                    I2.b(available, null, white, valueSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 200064, 0,
                            131026);
                    impl.Z(-568806206);
                    // The hint appears only when points are not usable, matching the grey card.
                    // Its group is still opened and closed either way.
                    if (!((PointsBalance) balanceValue.getValue()).getPointsAvailable()) {
                        String unavailableHint = k2.v_2.A(impl, 2131755639);
                        long hintSize = UiHelpers.packInt(11);
                        I2.b(unavailableHint, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13), theme.textColor, hintSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
                    }
                    impl.t(false);
                    float rowGap = 10;
                    k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, rowGap));
                    impl.Z(693286680);
                    q0.G rowPolicy = w.L_2.a(w.i.a, X.b_2.i, impl);
                    impl.Z(-1323940314);
                    int rowKeyHash = impl.P;
                    m0_2 rowLocals = impl.p();
                    T.a_2 rowContent = q0.T_2.h(modifier);
                    if (!validApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    L.s_2.T(impl, setPolicy, rowPolicy);
                    L.s_2.T(impl, setLocals, rowLocals);
                    if (impl.O || !R3.j.a(impl.P(), rowKeyHash)) {
                        androidx.fragment.app.W_2.t(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, rowContent, new L.D0_2(impl), impl, 2058660585);
                    String expiringLabel = k2.v_2.A(impl, 2131755773);
                    String expiring = MembershipScreensKt.formatPoints(((PointsBalance) balanceValue.getValue()).getExpiringSoon());
                    // A null expiry time means nothing is due to expire on a known date, and the
                    // suffix is left out.
                    Number nextExpireAtMillis = ((PointsBalance) balanceValue.getValue()).getNextExpireAtMillis();
                    impl.Z(-986820703);
                    String expireSuffix;
                    if (nextExpireAtMillis == null) {
                        expireSuffix = null;
                    } else {
                        // The suffix is the date string resource wrapped in full-width
                        // parentheses. For example, with label text L, points text "120" and
                        // formatted date text T, the line reads "L 120（T）". Without an expiry time
                        // it is just "L 120".
                        expireSuffix = "\uff08" +
                                k2.v_2.z(2131755772, new Object[]{MembershipScreensKt.formatDate(nextExpireAtMillis.longValue())}, impl)
                                + "\uff09";
                    }
                    impl.t(false);
                    String expiringText = expiringLabel + " " + expiring + (expireSuffix == null ? "" : expireSuffix);
                    long expiringSize = UiHelpers.packInt(12);
                    I2.b(expiringText, null, theme.textColor, expiringSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                            3072, 0, 131058);
                    androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    impl.Z(-269070393);
                    int trialRemainDays = ((MembershipStatus) statusValue.getValue()).getTrialRemainDays();
                    L.Y0_2 catalogState = (L.Y0_2) contextValue;
                    // The check-in card is shown during a trial with days left, or for an active
                    // membership. Otherwise it is left out, along with its leading spacer.
                    if (trialRemainDays > 0 || ((MembershipStatus) statusValue.getValue()).getState() == MembershipState.ACTIVE) {
                        k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, 12));
                        MembershipStatus status = (MembershipStatus) statusValue.getValue();
                        MembershipViewModel viewModel = (MembershipViewModel) planValue;
                        // Calling getClass() throws NullPointerException here if the view model is
                        // null, before the check-in handler captures it.
                        viewModel.getClass();
                        // Current check-in points come from the repository singleton, while the
                        // batch length comes from the catalog state. The two sources can update at
                        // different times.
                        int currentCheckinPoints = MembershipRepository.INSTANCE.getCurrentCheckinPoints();
                        int checkinBatchDays = ((MembershipCatalog) catalogState.getValue()).getPointsRules()
                                .getCheckinBatchDays();
                        L.a0_2 checkinState = (L.a0_2) this.selectionState;
                        MembershipScreensKt.checkInCard(status, currentCheckinPoints, checkinBatchDays, new TaskDispatcher(27, viewModel, checkinState), impl, 0);
                    }
                    impl.t(false);
                    k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, cardPadding));
                    I2.b(k2.v_2.A(impl, 2131755777), null, ColorPalette.textPrimary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, impl, 196608, 0, 131034);
                    // The weight makes the history column take whatever height is left in the
                    // outer column. That column scrolls on its own, so a long record list does not
                    // push the links below off screen.
                    X.o_2 historyModifier = k4.v_2.y(androidx.compose.foundation.layout.c_2.e(w.q_2.a(modifier), 1.0F), k4.v_2.s(impl));
                    impl.Z(-483455358);
                    q0.G historyPolicy = w.p_2.a(top, startAlignment, impl);
                    impl.Z(-1323940314);
                    int historyKeyHash = impl.P;
                    m0_2 historyLocals = impl.p();
                    T.a_2 historyContent = q0.T_2.h(historyModifier);
                    if (!validApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    L.s_2.T(impl, setPolicy, historyPolicy);
                    L.s_2.T(impl, setLocals, historyLocals);
                    if (impl.O || !R3.j.a(impl.P(), historyKeyHash)) {
                        androidx.fragment.app.W_2.t(historyKeyHash, impl, historyKeyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, historyContent, new L.D0_2(impl), impl, 2058660585);
                    // An empty record list shows a placeholder card whose hint is formatted with
                    // the catalog's check-in points. Otherwise one row is emitted per record.
                    if (((List) listValue.getValue()).isEmpty()) {
                        impl.Z(-451345412);
                        X.o_2 emptyModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F), 0.0F, rowGap, 0.0F, 0.0F, 13), B.e_2.a(cardPadding)), white, app.graphics.E_2.a), cardPadding);
                        impl.Z(-483455358);
                        q0.G emptyPolicy = w.p_2.a(top, startAlignment, impl);
                        impl.Z(-1323940314);
                        int emptyKeyHash = impl.P;
                        m0_2 emptyLocals = impl.p();
                        T.a_2 emptyContent = q0.T_2.h(emptyModifier);
                        if (!validApplier) {
                            L.s_2.H();
                            throw null;
                        }
                        impl.c0();
                        if (impl.O) {
                            impl.o(factory);
                        } else {
                            impl.o0();
                        }
                        L.s_2.T(impl, setPolicy, emptyPolicy);
                        L.s_2.T(impl, setLocals, emptyLocals);
                        if (impl.O || !R3.j.a(impl.P(), emptyKeyHash)) {
                            androidx.fragment.app.W_2.t(emptyKeyHash, impl, emptyKeyHash, setKeyHash);
                        }
                        androidx.fragment.app.W_2.u(0, emptyContent, new L.D0_2(impl), impl, 2058660585);
                        String emptyTitle = k2.v_2.A(impl, 2131755776);
                        F0.k_2 medium = F0.k_2.e;
                        I2.b(emptyTitle, null, ColorPalette.textTertiary, UiHelpers.packInt(14), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, impl, 199680, 0, 131026);
                        String emptyHint = k2.v_2.z(2131755775,
                                new Object[]{((MembershipCatalog) catalogState.getValue()).getPointsRules().getCheckinPoints()},
                                impl);
                        long emptyHintColor = ColorPalette.textHint;
                        long emptyHintSize = UiHelpers.packInt(12);
                        I2.b(emptyHint, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), emptyHintColor, emptyHintSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
                        androidx.fragment.app.W_2.w(impl, false, true, false, false);
                        impl.t(false);
                    } else {
                        impl.Z(-450449884);
                        k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, rowGap));
                        // Billing rules are read once and shared by every record row, which uses
                        // them to describe each record.
                        List<CatalogBillingRule> billing = ((MembershipCatalog) catalogState.getValue()).getPointsRules()
                                .getBilling();
                        // Rows are emitted in list order without per-item keys. Inserting at the
                        // front therefore recomposes every following row.
                        for (PointsRecord record : (List<PointsRecord>) listValue.getValue()) {
                            MembershipScreensKt.pointsRecordRow(record, billing, impl, 64);
                        }
                        impl.t(false);
                    }
                    androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    // callbackValue holds the onHistory handler given to the case-2 constructor,
                    // so tapping this row calls it directly.
                    MembershipScreensKt.tappableRow(androidx.fragment.app.W_2.o(modifier, cardPadding, impl, 2131755770, impl), k2.v_2.A(impl, 2131755771), (Q3.a_2) callbackValue, impl, 0);
                    String disclaimer = androidx.fragment.app.W_2.o(modifier, cardPadding, impl, 2131755787, impl);
                    long disclaimerColor = ColorPalette.textHint;
                    long disclaimerSize = UiHelpers.packInt(10);
                    I2.b(disclaimer, androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 2), disclaimerColor, disclaimerSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
                    androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    return unit;
                }
        }
        // Cases 0, 1 and 3 are in MembershipContentCases.java (README, left out).
        return unit;
    }

    /**
     * Builds the points screen (case 2). catalogState is kept in contextArg, checkinState in
     * selectionState, onHistory in callbackArg and recordsState in listState. Case 2 casts those
     * fields to match.
     */
    public MembershipContent(ThemeColors theme, MembershipViewModel viewModel, Q3.a_2 onHistory, L.a0_2 balanceState, L.a0_2 statusState, L.a0_2 catalogState, L.a0_2 checkinState, L.a0_2 recordsState) {
        super(2);
        this.caseIndex = 2;
        this.dataArg = theme;
        this.planArg = viewModel;
        this.callbackArg = onHistory;
        this.balanceState = balanceState;
        this.statusState = statusState;
        this.contextArg = catalogState;
        this.selectionState = checkinState;
        this.listState = recordsState;
    }
}
