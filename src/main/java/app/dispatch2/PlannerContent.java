package app.dispatch2;

import app.ui.TrailingIconContent;
import app.ui.KeyboardActions;
import app.ui.TextOptions;
import app.ui.StateUpdater;
import app.ui.TextField;
import app.ui.ListContent;

import app.flow.TextComponent;
import app.flow.IconButtonComponent;
import app.flow.KeyboardAction;
import app.flow.ButtonComponent;


import android.content.Context;

import androidx.fragment.app.W_2;

import app.nav.graph.TodoScreenContent;

import java.util.List;

import app.audio.TransitionSwitcher;
import app.audio.TodoComposables;

import w.PaddingInsets;
import w.PaddingModifiers;

import X.InsetsModifiers;

import A0.TextStyleSpec;
import U.SubmitClick;
import app.ui3.ActionIcons;
import n0.GestureModifier;
import kotlin.jvm.internal.Intrinsics;

public final class PlannerContent extends R3.k_2 implements Q3.e_2 {
    /**
     * Nullable: when null the header title is skipped and the submit icon's string uses 0 for both
     * month and day.
     */
    public final CalendarDay selection;
    /**
     * Looked up by selection.month to build the header title.
     */
    public final List options;
    /**
     * Shared by the nav buttons, the card's ViewStateSyncJob, the week content, KeyboardAction,
     * SubmitClick and ListContent.
     */
    public final CalendarViewModel onSelect;
    public final L.e0_2 scope;
    public final List weekDays;
    public final L.Y0_2 uiState;
    public final app.theme.ThemeColors accentColor;
    public final b0.j focusRequester;
    /**
     * Holds the text field's String value.
     */
    public final L.a0_2 textState;
    public final androidx.compose.ui.platform.SoftwareKeyboardController navigator;
    public final Context context;
    public final String route;
    public final L.a0_2 dialogState;

    /**
     * uiState is the collected TasksUiState: invoke expects its value to be a TasksUiState, so any
     * other value type fails with ClassCastException.
     */
    public PlannerContent(CalendarDay selection, List options, CalendarViewModel onSelect, L.e0_2 scope, List weekDays, L.Y0_2 uiState, app.theme.ThemeColors accentColor, b0.j focusRequester, L.a0_2 textState, androidx.compose.ui.platform.SoftwareKeyboardController navigator, Context context, String route, L.a0_2 dialogState) {
        // Arity 2 matches invoke(composer, change flags).
        super(2);
        this.selection = selection;
        this.options = options;
        this.onSelect = onSelect;
        this.scope = scope;
        this.weekDays = weekDays;
        this.uiState = uiState;
        this.accentColor = accentColor;
        this.focusRequester = focusRequester;
        this.textState = textState;
        this.navigator = navigator;
        this.context = context;
        this.route = route;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composerArg = (L.m_2) obj;
        // Masking with 0xb (binary 1011) keeps bits 0, 1 and 3. The early return needs the result
        // to be exactly 2 and skipComposer.G() to be true. For example, 6 & 0xb is 2 and can skip,
        // while 3 & 0xb is 3 and never takes the skip path.
        int changed = ((Number) obj2).intValue() & 0xb;
        kotlin.Unit unit = D3.m_2.a;
        // Skip recomposition when the inputs are unchanged
        if (changed == 2) {
            L.r_2 skipComposer = (L.r_2) composerArg;
            if (skipComposer.G()) {
                skipComposer.U();
                return unit;
            }
        }
        X.l_2 companion = X.l_2.b;
        X.o_2 insetsModifier = InsetsModifiers.b(androidx.compose.foundation.layout.c_2.c, new PaddingInsets(3, 8));
        // The values 12 and 8 feed both padding calls here. smallPadding is used again later by
        // the text field's modifier in the input row.
        float horizontalPadding = 12;
        X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(insetsModifier, horizontalPadding, 0.0F, 2);
        float smallPadding = 8;
        X.o_2 rootModifier = androidx.compose.foundation.layout.b_2.j(paddedModifier, 0.0F, smallPadding, 0.0F, horizontalPadding, 5);
        L.r_2 composer = (L.r_2) composerArg;
        composer.Z(-483455358);
        w.b_2 top = w.i.c;
        X.e_2 start = X.b_2.l;
        q0.G rootPolicy = w.p_2.a(top, start, composer);
        composer.Z(-1323940314);
        int rootHash = composer.P;
        L.m0_2 rootLocals = composer.p();
        s0.j.i0.getClass();
        s0.n_2 nodeFactory = s0.i.b;
        T.a_2 rootContent = q0.T_2.h(rootModifier);
        // applier is read once here, and every later node block checks this same value instead of
        // reading composer.a again.
        L.d_2 applier = composer.a;
        // Every node block below repeats this applier check. It ends in L.s_2.H() and a
        // throw, so nothing is emitted into a foreign applier.
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        s0.h_2 setPolicy = s0.i.e;
        L.s_2.T(composer, setPolicy, rootPolicy);
        s0.h_2 setLocals = s0.i.d;
        L.s_2.T(composer, setLocals, rootLocals);
        s0.h_2 setHash = s0.i.f;
        // The hash setter runs on the composer.O path or when the value read back by composer.P()
        // differs from rootHash. Each block below repeats this test with its own hash.
        if (composer.O || !Intrinsics.areEqual(composer.P(), rootHash)) {
            W_2.t(rootHash, composer, rootHash, setHash);
        }
        W_2.u(0, rootContent, new L.D0_2(composer), composer, 2058660585);
        X.o_2 headerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
        X.f_2 centerVertically = X.b_2.j;
        w.c_2 spaceBetween = w.i.g;
        composer.Z(693286680);
        q0.G headerPolicy = w.L_2.a(spaceBetween, centerVertically, composer);
        composer.Z(-1323940314);
        int headerHash = composer.P;
        L.m0_2 headerLocals = composer.p();
        T.a_2 headerContent = q0.T_2.h(headerModifier);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        L.s_2.T(composer, setPolicy, headerPolicy);
        L.s_2.T(composer, setLocals, headerLocals);
        if (composer.O || !Intrinsics.areEqual(composer.P(), headerHash)) {
            W_2.t(headerHash, composer, headerHash, setHash);
        }
        headerContent.invoke(new L.D0_2(composer), composer, Integer.valueOf(0));
        composer.Z(2058660585);
        CalendarViewModel calendarViewModel = this.onSelect;
        // Both nav buttons use CalendarNavAction over the same view model and are told apart by
        // its int. The button emitted before the title gets 0 with ClickActions.a, and the one
        // after it gets 1 with ClickActions.b.
        CalendarNavAction previousAction = new CalendarNavAction(calendarViewModel, 0);
        float iconSize = 32;
        ButtonComponent.f(previousAction, androidx.compose.foundation.layout.c_2.m(companion, iconSize), false, null, null, ClickActions.a, composer, 196656, 28);
        composer.Z(-1910539829);
        CalendarDay calendarDay = this.selection;
        // With no selection the title is omitted, leaving only the two buttons in the row. The
        // surrounding composer.Z(-1910539829) and composer.t(false) are called either way.
        if (calendarDay != null) {
            // Resource 2131755250 is formatted with the month name and the year. month indexes
            // options directly, so it must lie within options' bounds: month 0 reads
            // options.get(0), and a month equal to options.size() throws
            // IndexOutOfBoundsException.
            String title = k2.v_2.z(2131755250, new Object[]{this.options.get(calendarDay.month), calendarDay.year}, composer);
            F0.k_2 titleWeight = F0.k_2.g;
            J.I2.b(title, null, 0L, s4.d_2.H(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        }
        composer.t(false);
        ButtonComponent.f(new CalendarNavAction(calendarViewModel, 1), androidx.compose.foundation.layout.c_2.m(companion, iconSize), false, null, null, ClickActions.b, composer, 196656, 28);
        W_2.w(composer, false, true, false, false);
        float cardSpacing = 6;
        app.audio.x_2.d(composer, androidx.compose.foundation.layout.c_2.g(companion, cardSpacing));
        X.o_2 cardShape = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), B.e_2.a(16));
        long cardColor = d0.s_2.c;
        androidx.compose.ui.graphics.Shape rectangle = app.graphics.E_2.a;
        // The card's background uses cardShape and cardColor. GestureModifier.a then attaches a
        // ViewStateSyncJob built from scope and the view model with a null third argument. Last,
        // b_2.i is applied with cardSpacing, the same 6 used by the spacer just above the card.
        X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.i(GestureModifier.a(androidx.compose.foundation.a_2.b(cardShape, cardColor, rectangle), unit, new ViewStateSyncJob(this.scope, calendarViewModel, null)), 0.0F, cardSpacing, 1);
        composer.Z(-483455358);
        q0.G cardPolicy = w.p_2.a(top, start, composer);
        composer.Z(-1323940314);
        int cardHash = composer.P;
        L.m0_2 cardLocals = composer.p();
        T.a_2 cardContent = q0.T_2.h(cardModifier);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        L.s_2.T(composer, setPolicy, cardPolicy);
        L.s_2.T(composer, setLocals, cardLocals);
        if (composer.O || !Intrinsics.areEqual(composer.P(), cardHash)) {
            W_2.t(cardHash, composer, cardHash, setHash);
        }
        W_2.u(0, cardContent, new L.D0_2(composer), composer, 2058660585);
        X.o_2 weekDaysModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
        composer.Z(693286680);
        q0.G weekDaysPolicy = w.L_2.a(w.i.a, X.b_2.i, composer);
        composer.Z(-1323940314);
        int weekDaysHash = composer.P;
        L.m0_2 weekDaysLocals = composer.p();
        T.a_2 weekDaysContent = q0.T_2.h(weekDaysModifier);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        L.s_2.T(composer, setPolicy, weekDaysPolicy);
        L.s_2.T(composer, setLocals, weekDaysLocals);
        if (composer.O || !Intrinsics.areEqual(composer.P(), weekDaysHash)) {
            W_2.t(weekDaysHash, composer, weekDaysHash, setHash);
        }
        W_2.u(0, weekDaysContent, new L.D0_2(composer), composer, 2058660585);
        composer.Z(1489889080);
        // One label is drawn per weekDays entry, each with w.M_2.a(1.0F), the same call behind the
        // text field's fieldWeight, so every label gets an identical modifier. The unchecked cast
        // means a non-String element fails with ClassCastException during iteration.
        for (String day : (List<String>) this.weekDays) {
            J.I2.b(day, w.M_2.a(1.0F), theme.ColorPalette.textSecondary, s4.d_2.H(12), null, null, null, 0L, null, new L0.i(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
        }
        W_2.w(composer, false, false, true, false);
        composer.t(false);
        app.audio.x_2.d(composer, androidx.compose.foundation.layout.c_2.g(companion, 4));
        L.Y0_2 tasksState = this.uiState;
        List days = ((TasksUiState) tasksState.getValue()).days;
        WeekTransitionSpec transitionSpec = WeekTransitionSpec.g;
        T.a_2 weekContent = T.f_2.b(composer, 1566516755, new TodoScreenContent(calendarDay, this.accentColor, calendarViewModel, 2));
        TransitionSwitcher.a((List) days, null, transitionSpec, null, "weekSwitch", null, weekContent, composer, 1597832);
        W_2.w(composer, false, true, false, false);
        float sectionSpacing = 10;
        app.audio.x_2.d(composer, androidx.compose.foundation.layout.c_2.g(companion, sectionSpacing));
        X.o_2 inputShape = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), B.e_2.a(20));
        long inputColor = d0.s_2.c;
        X.o_2 inputModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(inputShape, inputColor, rectangle), sectionSpacing);
        composer.Z(693286680);
        q0.G inputPolicy = w.L_2.a(w.i.a, centerVertically, composer);
        composer.Z(-1323940314);
        int inputHash = composer.P;
        L.m0_2 inputLocals = composer.p();
        s0.j.i0.getClass();
        s0.n_2 inputNodeFactory = s0.i.b;
        T.a_2 inputContent = q0.T_2.h(inputModifier);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(inputNodeFactory);
        } else {
            composer.o0();
        }
        s0.h_2 inputSetPolicy = s0.i.e;
        L.s_2.T(composer, inputSetPolicy, inputPolicy);
        s0.h_2 inputSetLocals = s0.i.d;
        L.s_2.T(composer, inputSetLocals, inputLocals);
        s0.h_2 inputSetHash = s0.i.f;
        if (composer.O || !Intrinsics.areEqual(composer.P(), inputHash)) {
            W_2.t(inputHash, composer, inputHash, inputSetHash);
        }
        W_2.u(0, inputContent, new L.D0_2(composer), composer, 2058660585);
        L.a0_2 textState = this.textState;
        // textState is read here and also passed to onChange, KeyboardAction, SubmitClick and
        // TrailingIconContent, so all of them share one value holder.
        String str = (String) textState.getValue();
        composer.Z(-1910341614);
        // Remember the value-change callback across recompositions
        Object remembered = composer.P();
        // The StateUpdater is built only when the slot still holds the L.l_2.a marker.
        // Later passes reuse it, so it keeps the textState it captured first.
        if (remembered == L.l_2.a) {
            remembered = new StateUpdater(textState, 11);
            composer.l0(remembered);
        }
        // The cast assumes the slot holds the StateUpdater (variant 11) stored above; any other
        // object there would fail with ClassCastException.
        Q3.c_2 onChange = (Q3.c_2) remembered;
        composer.t(false);
        X.o_2 fieldWeight = w.M_2.a(1.0F);
        float buttonSize = 40;
        // The field takes fieldWeight, then c_2.i with buttonSize 40 and b_2.i with smallPadding
        // 8. The same 40 sizes the submit button beside it.
        X.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.i(fieldWeight, buttonSize, 0.0F, 2), smallPadding, 0.0F, 2);
        b0.j focusRequester = this.focusRequester;
        androidx.compose.ui.platform.SoftwareKeyboardController navigator = this.navigator;
        Context context = this.context;
        String route = this.route;
        // KeyboardAction (variant 3) and the SubmitClick below receive the same navigator,
        // context, route, view model, textState and focusRequester, so the keyboard action and the
        // button work on identical inputs. The trailing icon is built from TrailingIconContent
        // with variant 4, the selection and textState.
        TextField.c(str, onChange, androidx.compose.ui.focus.a_2.a(fieldModifier, focusRequester), false, false,
                new TextStyleSpec(theme.ColorPalette.textPrimary, s4.d_2.H(14), 16777212), new TextOptions(0, 7, 23),
                new KeyboardActions(new KeyboardAction(navigator, context, route, calendarViewModel, textState, focusRequester, 3), 62), false, 0, 0, null, null, null, null,
                T.f_2.b(composer, -1931578613, new TrailingIconContent(4, calendarDay, textState)), composer, 1572912, 196608, 32536);
        // The submit button is a buttonSize square with a B.e_2.a(14) shape, filled with
        // accentColor.accent and given SubmitClick through androidx.compose.foundation.a_2.f. It
        // sits in its own box node aligned with X.b_2.f.
        X.o_2 submitModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.m(companion,
                buttonSize), B.e_2.a(14)), this.accentColor.accent, rectangle), false, new SubmitClick(navigator, context, route, calendarViewModel, textState, focusRequester), 7);
        X.g_2 center = X.b_2.f;
        composer.Z(733328855);
        q0.G submitPolicy = w.m_2.c(center, false, composer);
        composer.Z(-1323940314);
        int submitHash = composer.P;
        L.m0_2 submitLocals = composer.p();
        T.a_2 submitContent = q0.T_2.h(submitModifier);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(inputNodeFactory);
        } else {
            composer.o0();
        }
        L.s_2.T(composer, inputSetPolicy, submitPolicy);
        L.s_2.T(composer, inputSetLocals, submitLocals);
        if (composer.O || !Intrinsics.areEqual(composer.P(), submitHash)) {
            W_2.t(submitHash, composer, submitHash, inputSetHash);
        }
        submitContent.invoke(new L.D0_2(composer), composer, Integer.valueOf(0));
        composer.Z(2058660585);
        // The icon call's string adds 1 to the month, consistent with month indexing options from
        // 0: month 2 and day 15 give the arguments 3 and 15. With no selection both fall back to
        // 0, giving 1 and 0. The input row's inputColor value is passed again here.
        J.N0_2.a(ActionIcons.D(), k2.v_2.z(2131755247, new Object[]{(calendarDay != null ? calendarDay.month : 0) + 1, calendarDay != null ? calendarDay.day : 0}, composer),
                null, inputColor, composer, 3072, 4);
        W_2.w(composer, false, true, false, false);
        W_2.w(composer, false, true, false, false);
        app.audio.x_2.d(composer, androidx.compose.foundation.layout.c_2.g(companion, sectionSpacing));
        X.o_2 listModifier = androidx.compose.foundation.layout.c_2.e(PaddingModifiers.a(companion), 1.0F);
        composer.Z(733328855);
        q0.G listPolicy = w.m_2.c(X.b_2.b, false, composer);
        composer.Z(-1323940314);
        int listHash = composer.P;
        L.m0_2 listLocals = composer.p();
        T.a_2 listContent = q0.T_2.h(listModifier);
        if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(inputNodeFactory);
        } else {
            composer.o0();
        }
        L.s_2.T(composer, inputSetPolicy, listPolicy);
        L.s_2.T(composer, inputSetLocals, listLocals);
        if (composer.O || !Intrinsics.areEqual(composer.P(), listHash)) {
            W_2.t(listHash, composer, listHash, inputSetHash);
        }
        W_2.u(0, listContent, new L.D0_2(composer), composer, 2058660585);
        if (((TasksUiState) tasksState.getValue()).todos.isEmpty()) {
            // Empty-state placeholder
            composer.Z(910778198);
            // The placeholder is a column with a B.e_2.a(24) shape and a fixed color from
            // app.graphics.E_2.c, padded by iconSize 32 and aligned with X.b_2.m.
            X.o_2 emptyModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion,
                    1.0F), B.e_2.a(24)), app.graphics.E_2.c(4294047480L), rectangle), iconSize);
            X.e_2 centerHorizontally = X.b_2.m;
            composer.Z(-483455358);
            q0.G emptyPolicy = w.p_2.a(w.i.c, centerHorizontally, composer);
            composer.Z(-1323940314);
            int emptyHash = composer.P;
            L.m0_2 emptyLocals = composer.p();
            T.a_2 emptyContent = q0.T_2.h(emptyModifier);
            if (!(applier instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(inputNodeFactory);
            } else {
                composer.o0();
            }
            L.s_2.T(composer, inputSetPolicy, emptyPolicy);
            L.s_2.T(composer, inputSetLocals, emptyLocals);
            if (composer.O || !Intrinsics.areEqual(composer.P(), emptyHash)) {
                W_2.t(emptyHash, composer, emptyHash, inputSetHash);
            }
            W_2.u(0, emptyContent, new L.D0_2(composer), composer, 2058660585);
            // Two resource strings are shown: 2131755249 at size 18 with weight F0.k_2.g, then
            // 2131755248 at size 13 in textTertiary.
            String emptyTitle = k2.v_2.A(composer, 2131755249);
            F0.k_2 emptyTitleWeight = F0.k_2.g;
            J.I2.b(emptyTitle, null, 0L, s4.d_2.H(18), null, emptyTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131030);
            J.I2.b(k2.v_2.A(composer, 2131755248), null, theme.ColorPalette.textTertiary, s4.d_2.H(13), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            W_2.w(composer, false, true, false, false);
            composer.t(false);
        } else {
            composer.Z(911420766);
            TodoComposables.TodoPanel(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false,
                    new ListContent(tasksState, calendarViewModel, this.dialogState, 13), composer, 6, 254);
            composer.t(false);
        }
        W_2.w(composer, false, true, false, false);
        W_2.w(composer, false, true, false, false);
        // unit is D3.m_2.a, the same value returned on the skip path.
        return unit;
    }
}
