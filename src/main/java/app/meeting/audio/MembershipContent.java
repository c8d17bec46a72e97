/*
 * Renders, as a two-argument Compose lambda, one of two membership screen bodies chosen by
 * caseIndex: a billing-period and plan picker with a subscribe button, or a points page with a
 * balance card, an optional check-in card and a points history. Each constructor fixes caseIndex
 * and stores its arguments into the same eight fields in its own order. invoke copies those fields
 * into locals and casts them back as the chosen case expects. State holders are read with getValue
 * while composing, and click handlers are TaskDispatcher or StateAction objects built over those
 * holders. Both cases end with the same disclaimer text and return D3.m_2.a.
 */
package app.meeting.audio;

import J.I2;

import L.m0_2;

import app.ui.StateAction;
import app.ui.TaskDispatcher;
import app.ui.compose.UiHelpers;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.CatalogBillingRule;
import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipModelsKt;
import com.pd.earbuds2.membership.MembershipPlan;
import com.pd.earbuds2.membership.MembershipRepository;
import com.pd.earbuds2.membership.MembershipState;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;
import com.pd.earbuds2.membership.PointsRecord;

import java.util.Iterator;
import java.util.List;

import membership.ui.ComposableLambdaCache;
import membership.ui.MembershipScreensKt;
import membership.ui.MembershipViewModel;

import theme.ColorPalette;
import theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument composable lambda taking the composer and its change flags: the plan picker (case 1)
 * and the points page's body (case 2). Its other cases (0 and 3) are in MembershipContentCases.java (README, left out); their
 * eight slots are shared with this one, and each slot's meaning and runtime type depend on which
 * constructor set caseIndex. Every cast in invoke must therefore match the storage order of that
 * constructor, or it fails with ClassCastException.
 */
public final class MembershipContent extends R3.k_2 implements Q3.e_2 {
    // Selects which of the four composable bodies this lambda renders.
    public final int caseIndex;
    /**
     * Case 1 holds the List of MembershipPlan options shown as cards; case 2 holds the ThemeColors
     * used for the balance card's text and gradient.
     */
    public final Object dataArg;
    /**
     * Case 1 holds the BillingPeriod state that the chips compare against and write through their
     * handlers; case 2 holds the check-in state given to the check-in card's TaskDispatcher.
     */
    public final L.a0_2 selectionState;
    /**
     * Case 1 holds the current MembershipPlan, which may be null and then disables the subscribe
     * button; case 2 holds the MembershipViewModel for the check-in handler.
     */
    public final Object planArg;
    /**
     * Case 1 holds the selected-plan state given to each plan card's handler; case 2 holds the
     * Q3.a_2 click action for the history row.
     */
    public final Object callbackArg;
    /**
     * Case 1 holds the purchasing flag, read as a Boolean and unboxed, so it must not hold null;
     * case 2 holds the PointsBalance state read several times per pass.
     */
    public final L.Y0_2 balanceState;
    /**
     * Case 1 holds ThemeColors for the chip and button colors; case 2 holds the catalog state,
     * cast back to L.Y0_2 and read as a MembershipCatalog.
     */
    public final Object contextArg;
    /**
     * Case 1 holds the subscribe state captured by the button's StateAction; case 2 holds the
     * MembershipStatus state that decides whether the check-in card appears.
     */
    public final L.Y0_2 statusState;
    /**
     * Case 1 holds the catalog state whose points rules supply the yearly note; case 2 holds the
     * list of PointsRecord entries for the history.
     */
    public final L.Y0_2 listState;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // This same object is returned from every exit of invoke, including the early skip and any
        // case not handled here.
        Object unit = D3.m_2.a;
        // The locals are plain copies of the fields; each case below casts them to different
        // types, so a cast only works for the constructor that set caseIndex.
        L.Y0_2 statusValue = statusState;
        Object contextValue = this.contextArg;
        L.Y0_2 balanceValue = balanceState;
        Object callbackValue = callbackArg;
        Object dataValue = dataArg;
        Object planValue = planArg;
        L.Y0_2 listValue = this.listState;
        // A caseIndex other than 1 or 2 matches neither branch and reaches the final return
        // without emitting anything.
        switch (caseIndex) {
            case 1:
                {
                    L.m_2 composer = (L.m_2) composerObj;
                    // The change flags are masked with 0xb and compared to 2: flags 2 give 2 and
                    // allow the skip when impl.G() returns true, while flags 3 give 3 and always
                    // compose the body.
                    if ((((Number) changedObj).intValue() & 0xb) == 2) {
                        L.r_2 impl = (L.r_2) composer;
                        if (impl.G()) {
                            impl.U();
                            return unit;
                        }
                    }
                    X.l_2 modifier = X.l_2.b;
                    // The outer column gets 16 padding; unlike case 2, this case wraps the whole
                    // column in k4.v_2.y with k4.v_2.s of the composer.
                    X.o_2 outer = androidx.compose.foundation.layout.b_2.g(k4.v_2.y(androidx.compose.foundation.layout.c_2.c,
                            k4.v_2.s((L.r_2) composer)), 16);
                    L.r_2 impl = (L.r_2) composer;
                    impl.Z(-483455358);
                    q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, impl);
                    impl.Z(-1323940314);
                    int keyHash = impl.P;
                    m0_2 locals = impl.p();
                    s0.j.i0.getClass();
                    s0.n_2 factory = s0.i.b;
                    T.a_2 content = q0.T_2.h(outer);
                    // The applier check runs once and is reused before each node; when impl.a is
                    // not an L.d_2, L.s_2.H() runs and throw null raises a NullPointerException if
                    // H returns.
                    boolean validApplier = impl.a instanceof L.d_2;
                    if (!validApplier) {
                        L.s_2.H();
                        throw null;
                    }
                    impl.c0();
                    // With impl.O set the node is created through impl.o with the s0.i.b factory,
                    // otherwise impl.o0 is called; the same branch repeats before every nested
                    // layout.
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
                    // The key hash is written through W_2.t only when impl.O is set or the value
                    // from impl.P() differs, so unchanged passes skip the write.
                    if (impl.O || !Intrinsics.areEqual(impl.P(), keyHash)) {
                        androidx.fragment.app.W_2.t(keyHash, impl, keyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, content, new L.D0_2(impl), impl, 2058660585);
                    X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    // The value 14 is reused as the tab strip's corner radius, the spacer under
                    // the tabs, the button's corner radius and the argument before the disclaimer.
                    float corner = 14;
                    X.o_2 clipped = T3.a_2.s(fullWidth, B.e_2.a(corner));
                    long white = d0.s_2.c;
                    androidx.compose.ui.graphics.Shape rectangle = app.graphics.E_2.a;
                    X.o_2 tabBackground = androidx.compose.foundation.a_2.b(clipped, white, rectangle);
                    // The value 6 serves both as the tab strip's inner padding and as the gap
                    // between chips in the row arrangement.
                    float tabGap = 6;
                    X.o_2 tabPadding = androidx.compose.foundation.layout.b_2.g(tabBackground, tabGap);
                    w.f_2 spaced = new w.f_2(tabGap);
                    impl.Z(693286680);
                    q0.G rowPolicy = w.L_2.a(spaced, X.b_2.i, impl);
                    impl.Z(-1323940314);
                    int rowKeyHash = impl.P;
                    m0_2 rowLocals = impl.p();
                    T.a_2 rowContent = q0.T_2.h(tabPadding);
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
                    if (impl.O || !Intrinsics.areEqual(impl.P(), rowKeyHash)) {
                        androidx.fragment.app.W_2.t(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, rowContent, new L.D0_2(impl), impl, 2058660585);
                    impl.Z(1421211356);
                    // The chips always appear in this fixed order, MONTHLY, CONTINUOUS, YEARLY,
                    // regardless of the plans list.
                    Iterator iterator = ((Iterable) E3.o_2.i0(new BillingPeriod[]{BillingPeriod.MONTHLY,
                            BillingPeriod.CONTINUOUS, BillingPeriod.YEARLY})).iterator();
                    Object empty;
                    L.a0_2 periodState;
                    ThemeColors theme;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // The sentinel, theme and period state are reassigned on every loop test
                        // so they stay set after the loop exits, where the plan cards and button
                        // use them.
                        empty = L.l_2.a;
                        theme = (ThemeColors) contextValue;
                        periodState = this.selectionState;
                        if (!hasNext) {
                            break;
                        }
                        BillingPeriod period = (BillingPeriod) iterator.next();
                        int selected;
                        // A chip is selected only when its period is the same constant the state
                        // holds; selected then picks the theme's primary background, the d0.s_2.c
                        // label color and the F0.k_2.g weight.
                        if (period == (BillingPeriod) periodState.getValue()) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        X.o_2 weighted = w.M_2.a(1.0F);
                        float chipPadding = 10;
                        X.o_2 chip = androidx.compose.foundation.a_2.b(T3.a_2.s(weighted, B.e_2.a(chipPadding)),
                                selected != 0 ? theme.primary : d0.s_2.f, rectangle);
                        impl.Z(-993171045);
                        // The click handler is rebuilt when impl.g(period) reports a change or the
                        // stored slot still holds the L.l_2.a sentinel; otherwise the stored
                        // handler is reused and no new object is created.
                        boolean changed = impl.g(period);
                        Object remembered = impl.P();
                        if (changed || remembered == empty) {
                            // The handler captures the chip's period together with periodState, so
                            // a click on the YEARLY chip acts on YEARLY and that same state
                            // holder.
                            remembered = new TaskDispatcher(24, period, periodState);
                            impl.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        impl.t(false);
                        // The handler is attached through a_2.f before the vertical padding of 10
                        // from chipPadding, which is also the chip's corner radius.
                        X.o_2 chipPadded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.f(chip,
                                false, onClick, 7), 0.0F, chipPadding, 1);
                        X.g_2 center = X.b_2.f;
                        impl.Z(733328855);
                        q0.G boxPolicy = w.m_2.c(center, false, impl);
                        impl.Z(-1323940314);
                        int boxKeyHash = impl.P;
                        m0_2 boxLocals = impl.p();
                        s0.j.i0.getClass();
                        s0.n_2 boxFactory = s0.i.b;
                        T.a_2 boxContent = q0.T_2.h(chipPadded);
                        if (!validApplier) {
                            L.s_2.H();
                            throw null;
                        }
                        impl.c0();
                        if (impl.O) {
                            impl.o(boxFactory);
                        } else {
                            impl.o0();
                        }
                        L.s_2.T(impl, s0.i.e, boxPolicy);
                        L.s_2.T(impl, s0.i.d, boxLocals);
                        s0.h_2 boxSetKeyHash = s0.i.f;
                        if (impl.O || !Intrinsics.areEqual(impl.P(), boxKeyHash)) {
                            androidx.fragment.app.W_2.t(boxKeyHash, impl, boxKeyHash, boxSetKeyHash);
                        }
                        androidx.fragment.app.W_2.u(0, boxContent, new L.D0_2(impl), impl, 2058660585);
                        int labelRes;
                        // Each period maps to its own label resource; the default branch throws
                        // D3.b_2, but the loop only iterates the three listed constants, so it is
                        // not reached here.
                        switch (period) {
                            case MONTHLY:
                                labelRes = 2131755607;
                                break;
                            case CONTINUOUS:
                                labelRes = 2131755606;
                                break;
                            case YEARLY:
                                labelRes = 2131755608;
                                break;
                            default:
                                throw new D3.b_2();
                        }
                        I2.b(k2.v_2.A(impl, labelRes), null, selected != 0 ? d0.s_2.c : ColorPalette.textTertiary, UiHelpers.packInt(13), null,
                                selected != 0 ? F0.k_2.g : F0.k_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                                3072, 0, 131026);
                        // Closes the chip's box before the next period; the call after the loop
                        // closes the tab row with a different flag pattern.
                        androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    }
                    androidx.fragment.app.W_2.w(impl, false, false, true, false);
                    impl.t(false);
                    k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, corner));
                    impl.Z(64684749);
                    // Every plan in the list gets one card followed by a 10 spacer, so an empty
                    // list produces no cards and only the note, button and disclaimer follow.
                    Iterator planIterator = ((Iterable) (List) dataValue).iterator();
                    MembershipPlan currentPlan;
                    while (true) {
                        boolean hasNext = planIterator.hasNext();
                        currentPlan = (MembershipPlan) planValue;
                        if (!hasNext) {
                            break;
                        }
                        MembershipPlan option = (MembershipPlan) planIterator.next();
                        BillingPeriod period = (BillingPeriod) periodState.getValue();
                        // Tiers are compared with ==; when currentPlan is null the right side is
                        // null, so an option counts as current only if its own tier is also null.
                        boolean isCurrent = option.getTier() == (currentPlan != null ? currentPlan.getTier() : null);
                        impl.Z(1421255242);
                        boolean changed = impl.g(option);
                        Object remembered = impl.P();
                        // Each card's handler is keyed on its option through impl.g, so a
                        // reordered or replaced list rebuilds handlers only for options that
                        // changed.
                        if (changed || remembered == empty) {
                            L.a0_2 selectedPlanState = (L.a0_2) callbackValue;
                            remembered = new TaskDispatcher(25, option, selectedPlanState);
                            impl.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) remembered;
                        impl.t(false);
                        MembershipScreensKt.planOptionCard(option, period, isCurrent, onSelect, impl, 0);
                        k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, 10));
                    }
                    impl.t(false);
                    impl.Z(64691435);
                    // The note appears only while YEARLY is selected; switching to MONTHLY or
                    // CONTINUOUS removes it and its group on the next pass.
                    if ((BillingPeriod) periodState.getValue() == BillingPeriod.YEARLY) {
                        impl.Z(64694699);
                        String yearlyNote = ((MembershipCatalog) listValue.getValue()).getPointsRules().getYearlyNote();
                        // When a4.n_2.j0 returns true for the catalog's yearly note, the fixed
                        // resource string is shown instead of the note itself.
                        String note = a4.n_2.j0(yearlyNote) ? k2.v_2.A(impl, 2131755615) : yearlyNote;
                        impl.t(false);
                        long noteColor = ColorPalette.textHint;
                        long noteSize = UiHelpers.packInt(11);
                        I2.b(note, androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 2), noteColor, noteSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
                    }
                    impl.t(false);
                    k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, 18));
                    // The button is enabled only when the purchasing flag is false, a current plan
                    // exists and hasPeriod accepts it for the chosen period; for example a null
                    // current plan disables it for every period.
                    boolean enabled = !(Boolean) ((L.a0_2) balanceValue).getValue() && currentPlan != null
                            && MembershipModelsKt.hasPeriod(currentPlan, (BillingPeriod) periodState.getValue());
                    w.H contentPadding = J.P_2.a;
                    J.O_2 buttonColors = J.P_2.a(theme.primary, d0.s_2.c, 0L, 0L, impl, 12);
                    B.d_2 buttonShape = B.e_2.a(corner);
                    X.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    impl.Z(64705157);
                    Object remembered = impl.P();
                    // Unlike the chip and card handlers, this one has no key check: it is built
                    // once when the slot holds the sentinel, so later passes keep the StateAction
                    // over the first subscribeState.
                    if (remembered == empty) {
                        L.a0_2 subscribeState = (L.a0_2) statusValue;
                        remembered = new StateAction(subscribeState, 18);
                        impl.l0(remembered);
                    }
                    Q3.a_2 onSubscribe = (Q3.a_2) remembered;
                    impl.t(false);
                    J.n0_2.a(onSubscribe, buttonModifier, enabled, buttonShape, buttonColors, null, null, null, null, ComposableLambdaCache.subscribeButtonLambda, impl, 805306422, 480);
                    // The disclaimer string comes from W_2.o, which also receives the modifier and
                    // the corner value; it is then drawn at size 10 with horizontal padding 4.
                    String disclaimer = androidx.fragment.app.W_2.o(modifier, corner, impl, 2131755787, impl);
                    long disclaimerColor = ColorPalette.textHint;
                    long disclaimerSize = UiHelpers.packInt(10);
                    I2.b(disclaimer, androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 2), disclaimerColor, disclaimerSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
                    k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, 12));
                    impl.t(false);
                    // The trailing impl.t calls follow the nesting opened above; keep their number
                    // and order in step with the impl.Z calls when adding or removing a block.
                    impl.t(true);
                    impl.t(false);
                    impl.t(false);
                    return unit;
                }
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
                    // Case 2 pads the outer column by 16 without the k4.v_2.y wrapper; that
                    // wrapper is applied to the history column further down instead.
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
                    if (impl.O || !Intrinsics.areEqual(impl.P(), keyHash)) {
                        androidx.fragment.app.W_2.t(keyHash, impl, keyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, content, new L.D0_2(impl), impl, 2058660585);
                    X.o_2 card = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), B.e_2.a(24));
                    // The card's brush depends on getPointsAvailable: true uses the theme's
                    // gradient colors, false builds a two-color gradient from textTertiary and
                    // textHint; both share the same start and end from c0.c_2.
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
                    // The value 20 is reused as the card's inner padding, the spacer before the
                    // history title, the empty card's corner radius and padding, and the argument
                    // before the history row and disclaimer.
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
                    if (impl.O || !Intrinsics.areEqual(impl.P(), cardKeyHash)) {
                        androidx.fragment.app.W_2.t(cardKeyHash, impl, cardKeyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, cardBlock, new L.D0_2(impl), impl, 2058660585);
                    I2.b(k2.v_2.A(impl, 2131755617), null, theme.textColor, UiHelpers.packInt(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 3072, 0, 131058);
                    // The available points go through formatPoints and are drawn white at size 36
                    // in bold, above the optional unavailable hint.
                    String available = MembershipScreensKt.formatPoints(((PointsBalance) balanceValue.getValue()).getAvailable());
                    long white = d0.s_2.c;
                    long valueSize = UiHelpers.packInt(36);
                    F0.k_2 bold = F0.k_2.g;
                    I2.b(available, null, white, valueSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 200064, 0,
                            131026);
                    impl.Z(-568806206);
                    // The balance state is read again here rather than reusing pointsAvailable, so
                    // this hint and the gray gradient both follow the value when it is false.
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
                    if (impl.O || !Intrinsics.areEqual(impl.P(), rowKeyHash)) {
                        androidx.fragment.app.W_2.t(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, rowContent, new L.D0_2(impl), impl, 2058660585);
                    String expiringLabel = k2.v_2.A(impl, 2131755773);
                    String expiring = MembershipScreensKt.formatPoints(((PointsBalance) balanceValue.getValue()).getExpiringSoon());
                    // nextExpireAtMillis is a nullable Number; null leaves the suffix null and
                    // nothing is appended after the expiring count.
                    Number nextExpireAtMillis = ((PointsBalance) balanceValue.getValue()).getNextExpireAtMillis();
                    impl.Z(-986820703);
                    String expireSuffix;
                    if (nextExpireAtMillis == null) {
                        expireSuffix = null;
                    } else {
                        // The formatted date is placed between the two literal delimiter
                        // characters around the resource text that takes it as its argument.
                        expireSuffix = "\uff08" +
                                k2.v_2.z(2131755772, new Object[]{MembershipScreensKt.formatDate(nextExpireAtMillis.longValue())}, impl)
                                + "\uff09";
                    }
                    impl.t(false);
                    // For label L, 120 expiring points and no expiry date the text is L followed
                    // by a space and 120; with a date, the suffix follows the count with no space.
                    String expiringText = expiringLabel + " " + expiring + (expireSuffix == null ? "" : expireSuffix);
                    long expiringSize = UiHelpers.packInt(12);
                    I2.b(expiringText, null, theme.textColor, expiringSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                            3072, 0, 131058);
                    // The first call closes the expiring-points row and the second closes the
                    // gradient card's column.
                    androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    impl.Z(-269070393);
                    int trialRemainDays = ((MembershipStatus) statusValue.getValue()).getTrialRemainDays();
                    L.Y0_2 catalogState = (L.Y0_2) contextValue;
                    // The check-in card shows when trial days remain or the state is ACTIVE; a
                    // status with 0 trial days and any other state leaves only the group open and
                    // closed.
                    if (trialRemainDays > 0 || ((MembershipStatus) statusValue.getValue()).getState() == MembershipState.ACTIVE) {
                        k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, 12));
                        MembershipStatus status = (MembershipStatus) statusValue.getValue();
                        MembershipViewModel viewModel = (MembershipViewModel) planValue;
                        // getClass forces a NullPointerException here if the view model slot holds
                        // null, before it is captured by the handler.
                        viewModel.getClass();
                        // Current check-in points come from the MembershipRepository singleton,
                        // while the batch-day count comes from the catalog's points rules.
                        int currentCheckinPoints = MembershipRepository.INSTANCE.getCurrentCheckinPoints();
                        int checkinBatchDays = ((MembershipCatalog) catalogState.getValue()).getPointsRules()
                                .getCheckinBatchDays();
                        L.a0_2 checkinState = (L.a0_2) this.selectionState;
                        // This handler is built anew on every pass with the view model and
                        // checkinState; it is not stored through impl.l0 like the case 1 handlers.
                        MembershipScreensKt.checkInCard(status, currentCheckinPoints, checkinBatchDays, new TaskDispatcher(27, viewModel, checkinState), impl, 0);
                    }
                    impl.t(false);
                    k4.x_2.d(impl, androidx.compose.foundation.layout.c_2.g(modifier, cardPadding));
                    I2.b(k2.v_2.A(impl, 2131755777), null, ColorPalette.textPrimary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, impl, 196608, 0, 131034);
                    // The history column fills the width and takes the weight from w.q_2.a, and is
                    // wrapped in k4.v_2.y with k4.v_2.s of the composer.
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
                    if (impl.O || !Intrinsics.areEqual(impl.P(), historyKeyHash)) {
                        androidx.fragment.app.W_2.t(historyKeyHash, impl, historyKeyHash, setKeyHash);
                    }
                    androidx.fragment.app.W_2.u(0, historyContent, new L.D0_2(impl), impl, 2058660585);
                    // The two branches open groups with different impl.Z keys, so switching
                    // between an empty and a non-empty list replaces one subtree with the other.
                    if (((List) listValue.getValue()).isEmpty()) {
                        impl.Z(-451345412);
                        // The empty card is full width with a top offset of 10, clipped to a 20
                        // radius, drawn on the white background with app.graphics.E_2.a, and
                        // padded by 20.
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
                        if (impl.O || !Intrinsics.areEqual(impl.P(), emptyKeyHash)) {
                            androidx.fragment.app.W_2.t(emptyKeyHash, impl, emptyKeyHash, setKeyHash);
                        }
                        androidx.fragment.app.W_2.u(0, emptyContent, new L.D0_2(impl), impl, 2058660585);
                        String emptyTitle = k2.v_2.A(impl, 2131755776);
                        F0.k_2 medium = F0.k_2.e;
                        I2.b(emptyTitle, null, ColorPalette.textTertiary, UiHelpers.packInt(14), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, impl, 199680, 0, 131026);
                        // The empty hint's resource text is formatted with the catalog's
                        // checkinPoints value as its only argument.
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
                        // The billing rules are read once and passed to every row, so each record
                        // row gets the same list.
                        List<CatalogBillingRule> billing = ((MembershipCatalog) catalogState.getValue()).getPointsRules()
                                .getBilling();
                        // The list is cast to PointsRecord elements without a check, so any other
                        // element type fails with ClassCastException when the loop reads it.
                        for (PointsRecord record : (List<PointsRecord>) listValue.getValue()) {
                            MembershipScreensKt.pointsRecordRow(record, billing, impl, 64);
                        }
                        impl.t(false);
                    }
                    androidx.fragment.app.W_2.w(impl, false, true, false, false);
                    // The history row's label comes from W_2.o and its second text from a
                    // resource; the callback slot must hold a Q3.a_2, which it receives as its
                    // click action.
                    MembershipScreensKt.tappableRow(androidx.fragment.app.W_2.o(modifier, cardPadding, impl, 2131755770, impl), k2.v_2.A(impl, 2131755771), (Q3.a_2) callbackValue, impl, 0);
                    // The disclaimer repeats the plan picker's resource but is preceded by the 20
                    // value instead of 14.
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
     * Builds the plan picker (case 1). The slots are shuffled: catalogState goes to listState,
     * purchasingState to balanceState and subscribeState (the plan sheet's open state) to statusState.
     */
    public MembershipContent(List plans, MembershipPlan currentPlan, ThemeColors theme, L.a0_2 periodState, L.a0_2 selectedPlanState, L.a0_2 catalogState, L.a0_2 purchasingState, L.a0_2 subscribeState) {
        // Passes 2, the same count as invoke's two parameters.
        super(2);
        this.caseIndex = 1;
        this.dataArg = plans;
        this.planArg = currentPlan;
        this.contextArg = theme;
        this.selectionState = periodState;
        this.callbackArg = selectedPlanState;
        this.listState = catalogState;
        this.balanceState = purchasingState;
        this.statusState = subscribeState;
    }

    /**
     * Builds the points page (case 2): theme goes to dataArg, the view model to planArg, onHistory
     * to callbackArg, catalogState to contextArg, checkinState to selectionState and recordsState
     * to listState, while balanceState and statusState keep their own fields.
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
