package app.nav.graph;

import J.I2;

import L.Applier;
import L.Composer;
import L.ComposerImpl;
import L.D0_2;
import L.State;
import L.a0_2;
import L.m0_2;

import app.audio.TodoComposables;
import app.calendar.DayColors;
import theme.ColorPalette;
import app.dispatch2.CalendarDay;
import app.dispatch2.CalendarViewModel;
import app.dispatch2.DispatchLambda;
import app.meeting.audio.ControlAction;
import app.meeting.audio.RecordingComposablesKt;
import app.minutes.MinutesViewModel;
import app.ui.compose.UiHelpers;

import com.pd.earbuds2.todo.Todo;

import java.util.List;

import K1.NavBackStackEntry;

import R3.Lambda;
import R3.Intrinsics;

import Q3.Function4;

import D3.Unit;

import X.Modifier;
import q0.MeasurePolicy;
import app.speech.AnimatedContentScope;
import x.LazyItemScope;

/**
 * The kinds of the merged TodoScreenContent lambda that cannot compile yet (the minutes playback
 * controls, the calendar's week row and the todo list item), moved out of TodoScreenContent.java;
 * its kind 0, the devices page, stays there.
 */
public final class TodoScreenCases extends Lambda implements Function4 {
    public final int kind;
    public final Object source;
    public final Object navigator;
    public final Object state;

    public TodoScreenCases(MinutesViewModel minutesViewModel, K1.C_2 navController, AppViewModel appViewModel) {
        super(4);
        this.kind = 1;
        this.source = minutesViewModel;
        this.navigator = navController;
        this.state = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 1:
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope2, "$this$composable");
                Intrinsics.f(navEntry2, "it");
                K1.C_2 navController2 = (K1.C_2) this.navigator;
                NavigateAction navigateAction = new NavigateAction(navController2, 0);
                AppViewModel appViewModel = (AppViewModel) this.state;
                // The same MinutesViewModel goes to PlaybackControls and to ControlAction, so both
                // act on one instance.
                RecordingComposablesKt.PlaybackControls((MinutesViewModel) this.source, navigateAction, new NavigationActionHandler(appViewModel, 6), new NavigationActionLambda(appViewModel, 21), new ControlAction((MinutesViewModel) this.source, 2), composer2, 8);
                return Unit.a;
            case 2:
                AnimatedContentScope contentScope3 = (AnimatedContentScope) obj;
                // In this kind the second argument is the list of days, not a back-stack entry.
                List list = (List) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope3, "$this$AnimatedContent");
                Intrinsics.f(list, "days");
                X.l_2 modifierBuilder = X.l_2.b;
                Modifier modifierBuilderE = androidx.compose.foundation.layout.c_2.e(modifierBuilder, 1.0f);
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                composerImpl.Z(693286680);
                MeasurePolicy measurePolicyRememberBox = w.L_2.a(w.i.a, X.b_2.i, composerImpl);
                composerImpl.Z(-1323940314);
                int i = composerImpl.P;
                m0_2 composeApplierP = composerImpl.p();
                s0.j.i0.getClass();
                s0.n_2 layoutModifier = s0.i.b;
                T.a_2 focusModifierCreate = q0.T_2.h(modifierBuilderE);
                if (!(composerImpl.a instanceof Applier)) {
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
                if (composerImpl.O || !Intrinsics.a(composerImpl.P(), i)) {
                    androidx.fragment.app.W_2.t(i, composerImpl, i, layoutMeasure);
                }
                androidx.fragment.app.W_2.u(0, focusModifierCreate, new D0_2(composerImpl), composerImpl, 2058660585);
                composerImpl.Z(1903117997);
                // Each day in the list emits its own column in the row, in list order.
                for (CalendarDay calendarDay : (List<CalendarDay>) list) {
                    CalendarDay calendarDay2 = (CalendarDay) this.source;
                    // With no selected day, the first value compared is null and z is true for
                    // every day, so no day is drawn muted.
                    boolean zA = Intrinsics.a(calendarDay2 != null ? calendarDay2.date : null, calendarDay.date);
                    boolean z = calendarDay2 == null || calendarDay.index == calendarDay2.index;
                    // The circle colour is DayColors.selectedColor when zA holds and d0.s_2.f
                    // otherwise.
                    State composeStateHolderA = app.speech.H.a(zA ? ((DayColors) this.state).selectedColor : d0.s_2.f, null, "dayCircle", composerImpl, 384, 10);
                    Modifier modifierWeight = w.M_2.a(1.0f);
                    X.e_2 horizontalAlignment = X.b_2.m;
                    composerImpl.Z(-483455358);
                    MeasurePolicy measurePolicyColumn = w.p_2.a(w.i.c, horizontalAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i2 = composerImpl.P;
                    m0_2 composeApplierP2 = composerImpl.p();
                    s0.j.i0.getClass();
                    s0.n_2 layoutModifier2 = s0.i.b;
                    T.a_2 focusModifierCreate2 = q0.T_2.h(modifierWeight);
                    if (!(composerImpl.a instanceof Applier)) {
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
                    if (composerImpl.O || !Intrinsics.a(composerImpl.P(), i2)) {
                        androidx.fragment.app.W_2.t(i2, composerImpl, i2, layoutMeasure2);
                    }
                    androidx.fragment.app.W_2.u(0, focusModifierCreate2, new D0_2(composerImpl), composerImpl, 2058660585);
                    Modifier modifierM = androidx.compose.foundation.layout.c_2.m(modifierBuilder, 34);
                    composerImpl.Z(733328855);
                    MeasurePolicy measurePolicyRememberBox2 = w.m_2.c(X.b_2.b, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i3 = composerImpl.P;
                    m0_2 composeApplierP3 = composerImpl.p();
                    T.a_2 focusModifierCreate3 = q0.T_2.h(modifierM);
                    if (!(composerImpl.a instanceof Applier)) {
                        L.s_2.H();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(layoutModifier);
                    } else {
                        composerImpl.o0();
                    }
                    L.s_2.T(composerImpl, s0.i.e, measurePolicyRememberBox2);
                    L.s_2.T(composerImpl, s0.i.d, composeApplierP3);
                    if (composerImpl.O || !Intrinsics.a(composerImpl.P(), i3)) {
                        androidx.fragment.app.W_2.t(i3, composerImpl, i3, layoutMeasure);
                    }
                    androidx.fragment.app.W_2.u(0, focusModifierCreate3, new D0_2(composerImpl), composerImpl, 2058660585);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    X.g_2 boxAlignment = X.b_2.f;
                    Modifier modifierAlign = boxScope.a(boxAlignment);
                    Modifier modifierM2 = androidx.compose.foundation.layout.c_2.m(modifierAlign, 30);
                    B.d_2 shape = B.e_2.a;
                    Modifier modifierShaped = T3.a_2.s(modifierM2, shape);
                    long j = ((d0.s_2) composeStateHolderA.getValue()).a;
                    Y1.j backgroundShape = app.graphics.E_2.a;
                    Modifier modifierB = androidx.compose.foundation.a_2.b(modifierShaped, j, backgroundShape);
                    CalendarViewModel calendarViewModel = (CalendarViewModel) this.navigator;
                    // Each cell's DispatchLambda captures its own calendarDay, so the handler
                    // receives the day it was built for.
                    Modifier modifierF = androidx.compose.foundation.a_2.f(modifierB, false, new DispatchLambda(0, calendarViewModel, calendarDay), 7);
                    composerImpl.Z(733328855);
                    MeasurePolicy measurePolicyRememberBox3 = w.m_2.c(boxAlignment, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int i4 = composerImpl.P;
                    m0_2 composeApplierP4 = composerImpl.p();
                    T.a_2 focusModifierCreate4 = q0.T_2.h(modifierF);
                    if (!(composerImpl.a instanceof Applier)) {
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
                    if (composerImpl.O || !Intrinsics.a(composerImpl.P(), i4)) {
                        androidx.fragment.app.W_2.t(i4, composerImpl, i4, layoutMeasure);
                    }
                    androidx.fragment.app.W_2.u(0, focusModifierCreate4, new D0_2(composerImpl), composerImpl, 2058660585);
                    String strValueOf = String.valueOf(calendarDay.label);
                    // Text colour precedence is zA first, then z, then muted. For example, a day
                    // whose index matches but whose date differs gets ColorPalette.textPrimary.
                    long j2 = zA ? d0.s_2.c : z ? ColorPalette.textPrimary : ColorPalette.textHint;
                    F0.k_2 fontWeight = F0.k_2.g;
                    I2.b(strValueOf, null, j2, UiHelpers.packInt(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
                    androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
                    composerImpl.Z(-801293105);
                    // A marker in DayColors.markerColor is drawn only for days with marked set.
                    if (calendarDay.marked) {
                        w.m_2.a(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.b_2.j(boxScope.a(X.b_2.d), 0.0f, 1, 3, 0.0f, 9), 7), shape), ((DayColors) this.state).markerColor, backgroundShape), composerImpl, 0);
                    }
                    androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
                    androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                }
                androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
                composerImpl.t(false);
                return Unit.a;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int i5 = iIntValue2;
                // If the bits under mask 14 are clear, i5 gains 4 or 2 depending on
                // g(lazyItemScope). Mask 112 likewise gains 32 or 16 from e(iIntValue). Bits
                // already set in the incoming value are kept.
                if ((iIntValue2 & 14) == 0) {
                    i5 |= ((ComposerImpl) composer4).g(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 112) == 0) {
                    i5 |= ((ComposerImpl) composer4).e(iIntValue) ? 32 : 16;
                }
                // The item is emitted unless (i5 & 731) equals 146 and G() returns true. In that
                // case only U() runs.
                if ((i5 & 731) != 146 || !((ComposerImpl) composer4).G()) {
                    Todo todo = (Todo) ((List) this.source).get(iIntValue);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                    composerImpl2.Z(-1127379192);
                    TodoComposables.TodoItem(todo, new DispatchLambda(1, (CalendarViewModel) this.state, todo), new DispatchLambda(2, todo, (a0_2) this.navigator), composerImpl2, Todo.$stable);
                    composerImpl2.t(false);
                    return Unit.a;
                }
                ((ComposerImpl) composer4).U();
                return Unit.a;
        }
    }

    /**
     * Stores its second argument in state and its third in navigator, the reverse of the field
     * order. The three-argument constructor instead puts navController in navigator.
     */
    public TodoScreenCases(Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.source = obj;
        this.state = obj2;
        this.navigator = obj3;
    }
}
