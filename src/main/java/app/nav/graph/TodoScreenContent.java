package app.nav.graph;

import app.devices.DevicesViewModel;
import app.duplex.AgentType;
import app.screens.KeyDispatcher;
import app.voicechat.VoiceChatViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import app.core.Unit;

import app.dispatch2.CalendarDay;
import app.meeting.audio.ControlAction;
import app.meeting.audio.RecordingComposablesKt;
import app.minutes.MinutesViewModel;
import app.dispatch2.CalendarViewModel;
import app.dispatch2.DispatchLambda;
import app.theme.ThemeColors;
import app.ui.compose.UiHelpers;
import J.I2;
import theme.ColorPalette;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Destination content keyed by kind. Kind 1 (the three-argument constructor sets it) is the meetings list;
 * kind 2 the planner's week row; kind 3 the planner's todo list item (the merged lambda's default kind);
 * any other kind draws kind 0, the devices page.
 */
public final class TodoScreenContent extends Lambda implements Function4 {
    /**
     * Fixed by a constructor; 1, 2 and 3 have their own branches and any other value takes the
     * default.
     */
    public final int kind;
    public final Object source;
    public final Object navigator;
    public final Object state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 1:
                r.h_2 contentScope2 = (r.h_2) obj;
                K1.k_2 navEntry2 = (K1.k_2) obj2;
                L.m_2 composer2 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry2, "it");
                // navigator and state are cast only after the null checks, so a wrong type fails
                // here rather than earlier.
                K1.C_2 navController2 = (K1.C_2) this.navigator;
                NavigateAction navigateAction = new NavigateAction(navController2, 0);
                AppViewModel appViewModel = (AppViewModel) this.state;
                // The same MinutesViewModel goes to RecordingDialog and to ControlAction, so both
                // act on one instance.
                RecordingComposablesKt.RecordingDialog((MinutesViewModel) this.source, navigateAction, new NavigationActionHandler(appViewModel, 6), new NavigationActionLambda(appViewModel, 21), new ControlAction((MinutesViewModel) this.source, 2), composer2, 8);
                return Unit.a;
            case 2:
                r.h_2 contentScope3 = (r.h_2) obj;
                List list = (List) obj2;
                L.m_2 composer3 = (L.m_2) obj3;
                ((Number) obj4).intValue();
                // Unlike the navigation branches, this one receives an animated-content scope and
                // the list of days in place of a back-stack entry.
                Intrinsics.checkNotNullParameter(contentScope3, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(list, "days");
                X.l_2 modifierBuilder = X.l_2.b;
                X.o_2 modifierBuilderE = androidx.compose.foundation.layout.c_2.e(modifierBuilder, 1.0f);
                L.r_2 composerImpl = (L.r_2) composer3;
                // This run of composerImpl calls, up to W_2.u, is repeated three more times per
                // day below, each time with its own key, measure policy and modifier; keep each
                // copy's steps in the same order.
                composerImpl.Z(693286680);
                q0.G measurePolicyRememberBox = w.L_2.a(w.i.a, X.b_2.i, composerImpl);
                composerImpl.Z(-1323940314);
                int i = composerImpl.P;
                L.m0_2 composeApplierP = composerImpl.p();
                s0.j.i0.getClass();
                s0.n_2 layoutModifier = s0.i.b;
                T.a_2 focusModifierCreate = q0.T_2.h(modifierBuilderE);
                // If composerImpl.a is not an L.d_2, L.s_2.H() is called, and throw null raises
                // NullPointerException if H ever returns.
                if (!(composerImpl.a instanceof L.d_2)) {
                    L.s_2.H();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.o(layoutModifier);
                } else {
                    composerImpl.o0();
                }
                L.s_2.T(composerImpl, s0.i.e, measurePolicyRememberBox);
                L.s_2.T(composerImpl, s0.i.d, composeApplierP);
                s0.h_2 layoutMeasure = s0.i.f;
                // W_2.t runs when O is set or when P() no longer equals the P value read into i at
                // the start of this block.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i)) {
                    androidx.fragment.app.W_2.t(i, composerImpl, i, layoutMeasure);
                }
                androidx.fragment.app.W_2.u(0, focusModifierCreate, new L.D0_2(composerImpl), composerImpl, 2058660585);
                composerImpl.Z(1903117997);
                // Each element is cast to CalendarDay; a list holding anything else throws
                // ClassCastException here.
                for (CalendarDay calendarDay : (List<CalendarDay>) list) {
                    CalendarDay calendarDay2 = (CalendarDay) this.source;
                    // When a day is selected, zA compares dates and z compares months; when none
                    // is selected, z is true for every day and zA only for a day whose date is
                    // null.
                    boolean zA = Intrinsics.areEqual(calendarDay2 != null ? calendarDay2.date : null, calendarDay.date);
                    boolean z = calendarDay2 == null || calendarDay.month == calendarDay2.month;
                    // The target colour given to app.speech.H.a under the label "dayCircle" is the
                    // theme accent for the selected day and d0.s_2.f otherwise; its state is read
                    // again when the circle's background is set.
                    L.Y0_2 composeStateHolderA = app.speech.H.a(zA ? ((ThemeColors) this.state).accent : d0.s_2.f, null, "dayCircle", composerImpl, 384, 10);
                    X.o_2 modifierWeight = w.M_2.a(1.0f);
                    X.e_2 horizontalAlignment = X.b_2.m;
                    composerImpl.Z(-483455358);
                    q0.G measurePolicyColumn = w.p_2.a(w.i.c, horizontalAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i2 = composerImpl.P;
                    L.m0_2 composeApplierP2 = composerImpl.p();
                    s0.j.i0.getClass();
                    s0.n_2 layoutModifier2 = s0.i.b;
                    T.a_2 focusModifierCreate2 = q0.T_2.h(modifierWeight);
                    if (!(composerImpl.a instanceof L.d_2)) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(layoutModifier2);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, s0.i.e, measurePolicyColumn);
                    L.s_2.T(composerImpl, s0.i.d, composeApplierP2);
                    s0.h_2 layoutMeasure2 = s0.i.f;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i2)) {
                        androidx.fragment.app.W_2.t(i2, composerImpl, i2, layoutMeasure2);
                    }
                    androidx.fragment.app.W_2.u(0, focusModifierCreate2, new L.D0_2(composerImpl), composerImpl, 2058660585);
                    // The outer box gets 34 here, and further in the circle gets 30; both values
                    // are passed to c_2.m.
                    X.o_2 modifierM = androidx.compose.foundation.layout.c_2.m(modifierBuilder, 34);
                    composerImpl.Z(733328855);
                    q0.G measurePolicyRememberBox2 = w.m_2.c(X.b_2.b, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i3 = composerImpl.P;
                    L.m0_2 composeApplierP3 = composerImpl.p();
                    T.a_2 focusModifierCreate3 = q0.T_2.h(modifierM);
                    if (!(composerImpl.a instanceof L.d_2)) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        // layoutModifier and layoutMeasure from outside the loop are reused in the
                        // inner blocks; they hold the same s0.i.b and s0.i.f values as the copies
                        // made for the column.
                        composerImpl.o(layoutModifier);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, s0.i.e, measurePolicyRememberBox2);
                    L.s_2.T(composerImpl, s0.i.d, composeApplierP3);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i3)) {
                        androidx.fragment.app.W_2.t(i3, composerImpl, i3, layoutMeasure);
                    }
                    androidx.fragment.app.W_2.u(0, focusModifierCreate3, new L.D0_2(composerImpl), composerImpl, 2058660585);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    X.g_2 boxAlignment = X.b_2.f;
                    X.o_2 modifierAlign = boxScope.a(boxAlignment);
                    X.o_2 modifierM2 = androidx.compose.foundation.layout.c_2.m(modifierAlign, 30);
                    B.d_2 shape = B.e_2.a;
                    X.o_2 modifierShaped = T3.a_2.s(modifierM2, shape);
                    // The colour is read from the state holder at this point, so the value H.a
                    // holds for this pass is the one passed on with backgroundShape.
                    long j = ((d0.s_2) composeStateHolderA.getValue()).value;
                    androidx.compose.ui.graphics.Shape backgroundShape = app.graphics.E_2.a;
                    X.o_2 modifierB = androidx.compose.foundation.a_2.b(modifierShaped, j, backgroundShape);
                    CalendarViewModel calendarViewModel = (CalendarViewModel) this.navigator;
                    // Each day's box gets its own DispatchLambda of kind 0, bound to the
                    // CalendarViewModel from navigator and to this day.
                    X.o_2 modifierF = androidx.compose.foundation.a_2.f(modifierB, false, new DispatchLambda(0, calendarViewModel, calendarDay), 7);
                    composerImpl.Z(733328855);
                    q0.G measurePolicyRememberBox3 = w.m_2.c(boxAlignment, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i4 = composerImpl.P;
                    L.m0_2 composeApplierP4 = composerImpl.p();
                    T.a_2 focusModifierCreate4 = q0.T_2.h(modifierF);
                    if (!(composerImpl.a instanceof L.d_2)) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(layoutModifier);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, s0.i.e, measurePolicyRememberBox3);
                    L.s_2.T(composerImpl, s0.i.d, composeApplierP4);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), i4)) {
                        androidx.fragment.app.W_2.t(i4, composerImpl, i4, layoutMeasure);
                    }
                    androidx.fragment.app.W_2.u(0, focusModifierCreate4, new L.D0_2(composerImpl), composerImpl, 2058660585);
                    // The label is the bare number, for example day 7 gives "7", with no padding.
                    String strValueOf = String.valueOf(calendarDay.day);
                    // Text colour precedence is zA first, then z, then muted. For example, a day
                    // whose index matches but whose date differs gets ColorPalette.textPrimary.
                    long j2 = zA ? d0.s_2.c : z ? ColorPalette.textPrimary : ColorPalette.textHint;
                    F0.k_2 fontWeight = F0.k_2.g;
                    I2.b(strValueOf, null, j2, UiHelpers.packInt(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
                    androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
                    // This group call and the closing calls after the if run for every day; only
                    // the w.m_2.a call depends on hasTasks.
                    composerImpl.Z(-801293105);
                    if (calendarDay.hasTasks) {
                        // The marker uses the same theme accent and shape as the selected circle,
                        // and 7 is passed to c_2.m for it.
                        w.m_2.a(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.b_2.j(boxScope.a(X.b_2.d), 0.0f, 1, 3, 0.0f, 9), 7), shape), ((ThemeColors) this.state).accent, backgroundShape), composerImpl, 0);
                    }
                    // Each day ends with these two W_2.w calls and t(false); the row ends with one
                    // more W_2.w and t(false) after the loop.
                    androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
                    androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                }
                androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
                composerImpl.t(false);
                return Unit.a;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                L.m_2 composer4 = (L.m_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int i5 = iIntValue2;
                // When the caller's bits 14 are all clear, bit 4 or 2 records the result of
                // g(lazyItemScope); bits 112 and bit 32 or 16 do the same for e(iIntValue).
                if ((iIntValue2 & 14) == 0) {
                    i5 |= ((L.r_2) composer4).g(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 112) == 0) {
                    i5 |= ((L.r_2) composer4).e(iIntValue) ? 32 : 16;
                }
                if ((i5 & 731) != 146 || !((L.r_2) composer4).G()) {
                    // An index outside the list throws IndexOutOfBoundsException before anything
                    // is drawn.
                    com.pd.earbuds2.todo.Todo todo = (com.pd.earbuds2.todo.Todo) ((List) this.source).get(iIntValue);
                    L.r_2 composerImpl2 = (L.r_2) composer4;
                    composerImpl2.Z(-1127379192);
                    app.audio.TodoComposables.TodoItem(todo, new DispatchLambda(1, (CalendarViewModel) this.state, todo), new DispatchLambda(2, todo, (L.a0_2) this.navigator), composerImpl2, com.pd.earbuds2.todo.Todo.$stable);
                    composerImpl2.t(false);
                    return Unit.a;
                }
                ((L.r_2) composer4).U();
                return Unit.a;
            default:
                r.h_2 contentScope = (r.h_2) obj;
                K1.k_2 navEntry = (K1.k_2) obj2;
                L.m_2 composer = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                // The devices flag is true only when the assistant kind equals AgentType.LINGXI,
                // and it is recomputed on each invoke.
                L.Y0_2 collectAsState = t3.a_2.r(((VoiceChatViewModel) this.source).assistantKindState, composer);
                K1.C_2 navController = (K1.C_2) this.navigator;
                KeyDispatcher.renderDevices((DevicesViewModel) this.state, new K1.p_2(navController, 6), ((AgentType) collectAsState.getValue()) == AgentType.LINGXI, composer, 8);
                return Unit.a;
        }
    }

    /**
     * The order (minutes model, controller, app state) fixes kind 1.
     */
    public TodoScreenContent(MinutesViewModel minutesViewModel, K1.C_2 navController, AppViewModel appViewModel) {
        super(4);
        this.kind = 1;
        this.source = minutesViewModel;
        this.navigator = navController;
        this.state = appViewModel;
    }

    /**
     * The second argument goes to state and the third to navigator, the reverse of the
     * three-argument constructor; pass them in the types the chosen kind casts them to.
     */
    public TodoScreenContent(Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.source = obj;
        this.state = obj2;
        this.navigator = obj3;
    }
}
