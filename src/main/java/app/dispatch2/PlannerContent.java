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

import app.runtime.ComposeStateHolder;
import app.runtime.MutableBooleanState;
import app.runtime.ListState;
import app.runtime.ComposeApplier;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposeHelpers;
import app.runtime.ApplyNode;
import app.runtime.ComposerDefaults;
import app.runtime.ComposableSetter;

import R3.Intrinsics;
import R3.ComposableLambda;
import Q3.ComposeFunction2;
import Q3.ActionHandler;

import android.content.Context;

import androidx.fragment.app.W_2;

import app.graphics.ColorUtils;
import app.graphics.ColorValues;

import app.nav.graph.TodoScreenContent;

import java.util.List;

import app.audio.TransitionSwitcher;
import app.audio.AudioRouterKt;
import app.audio.TodoComposables;

import q0.MeasurePolicy;
import q0.BoxFactory;

import t0.FocusManagerRef;

import w.Arrangements;
import w.BoxLayouts;
import w.BoxMeasure;
import w.ColumnLayouts;
import w.ColumnScope;
import w.HorizontalArrangement;
import w.PaddingInsets;
import w.PaddingModifiers;
import w.VerticalArrangement;

import X.AlignmentCompanion;
import X.BoxAlignment;
import X.HorizontalAlignment;
import X.InsetsModifiers;
import X.Modifier;
import X.ModifierCompanion;
import X.VerticalAlignment;

import s0.ComposeNodeHost;
import s0.NodeFactory;
import s0.NodeSetter;
import s0.NodeSetters;

import T.ComposableLambdaFactory;
import T.FocusModifier;

import A0.TextStyleSpec;
import B.CornerShapes;
import D3.Unit;
import F0.FontWeight;
import L0.TextAlignValue;
import T3.Modifiers;
import U.SubmitClick;
import Y1.ShapeValue;
import app.ui3.ActionIcons;
import b0.FocusTarget;
import app.ui3.ViewUtilsBase;
import n0.GestureModifier;
import n3.AccentPalette;
import n3.ThemeTokens;
import app.ui.compose.UiHelpers;

/**
 * Body of the planner screen, run with a composer and a changed-flags int. It builds one column
 * holding, top to bottom: a header row, a rounded card with the week-day labels and the animated
 * week, an input row, and either an empty-state panel or the task list. All thirteen fields are
 * read only here.
 */
public final class PlannerContent extends ComposableLambda implements ComposeFunction2 {
    public final CalendarDay selection;
    public final List options;
    public final CalendarViewModel onSelect;
    public final ListState scope;
    public final List weekDays;
    public final ComposeStateHolder uiState;
    public final AccentPalette accentColor;
    public final FocusTarget focusRequester;
    public final MutableBooleanState textState;
    public final FocusManagerRef navigator;
    public final Context context;
    public final String route;
    public final MutableBooleanState dialogState;

    /**
     * uiState is taken as a MutableBooleanState but stored as a ComposeStateHolder. invoke casts
     * it back and expects its value to be a TasksUiState, so any other value type fails with
     * ClassCastException.
     */
    public PlannerContent(CalendarDay selection, List options, CalendarViewModel onSelect, ListState scope, List weekDays, MutableBooleanState uiState, AccentPalette accentColor, FocusTarget focusRequester, MutableBooleanState textState, FocusManagerRef navigator, Context context, String route, MutableBooleanState dialogState) {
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
        Composer composerArg = (Composer) obj;
        // Only the bits in 0xb are kept. For example, flags of 6 (0b0110) mask to 2 and can take
        // the skip path, while 7 masks to 3 and always recomposes.
        int changed = ((Number) obj2).intValue() & 0xb;
        Unit unit = Unit.a;
        // Skip recomposition when the inputs are unchanged
        if (changed == 2) {
            ComposerImpl skipComposer = (ComposerImpl) composerArg;
            if (skipComposer.G()) {
                skipComposer.U();
                return unit;
            }
        }
        ModifierCompanion companion = ModifierCompanion.b;
        Modifier insetsModifier = InsetsModifiers.b(androidx.compose.foundation.layout.c_2.c, new PaddingInsets(3, 8));
        float horizontalPadding = 12;
        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.i(insetsModifier, horizontalPadding, 0.0F, 2);
        float smallPadding = 8;
        Modifier rootModifier = androidx.compose.foundation.layout.b_2.j(paddedModifier, 0.0F, smallPadding, 0.0F, horizontalPadding, 5);
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Root column: content starts at the top and is start-aligned. It uses 12 horizontal
        // padding, 8 on top and 12 at the bottom.
        composer.Z(-483455358);
        VerticalArrangement top = Arrangements.c;
        HorizontalAlignment start = AlignmentCompanion.l;
        MeasurePolicy rootPolicy = ColumnLayouts.a(top, start, composer);
        composer.Z(-1323940314);
        int rootHash = composer.P;
        ComposeApplier rootLocals = composer.p();
        ComposeNodeHost.i0.getClass();
        NodeFactory nodeFactory = NodeSetters.b;
        FocusModifier rootContent = BoxFactory.h(rootModifier);
        ApplyNode applier = composer.a;
        // Every node block below repeats this applier check. It ends in ComposeHelpers.H() and a
        // throw, so nothing is emitted into a foreign applier.
        if (!(applier instanceof ApplyNode)) {
            ComposeHelpers.H();
            throw null;
        }
        composer.c0();
        // Only this branch passes the node factory. The other reuses the current node, so the
        // setters that follow must run on both paths.
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        NodeSetter setPolicy = NodeSetters.e;
        ComposeHelpers.T(composer, setPolicy, rootPolicy);
        NodeSetter setLocals = NodeSetters.d;
        ComposeHelpers.T(composer, setLocals, rootLocals);
        NodeSetter setHash = NodeSetters.f;
        // The hash setter runs only when composer.O is set or the stored value differs from the
        // current hash. Unchanged passes do not rewrite it.
        if (composer.O || !Intrinsics.a(composer.P(), rootHash)) {
            W_2.t(rootHash, composer, rootHash, setHash);
        }
        W_2.u(0, rootContent, new ComposableSetter(composer), composer, 2058660585);
        Modifier headerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
        VerticalAlignment centerVertically = AlignmentCompanion.j;
        HorizontalArrangement spaceBetween = Arrangements.g;
        composer.Z(693286680);
        MeasurePolicy headerPolicy = BoxLayouts.a(spaceBetween, centerVertically, composer);
        composer.Z(-1323940314);
        int headerHash = composer.P;
        ComposeApplier headerLocals = composer.p();
        FocusModifier headerContent = BoxFactory.h(headerModifier);
        if (!(applier instanceof ApplyNode)) {
            ComposeHelpers.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        ComposeHelpers.T(composer, setPolicy, headerPolicy);
        ComposeHelpers.T(composer, setLocals, headerLocals);
        if (composer.O || !Intrinsics.a(composer.P(), headerHash)) {
            W_2.t(headerHash, composer, headerHash, setHash);
        }
        headerContent.invoke(new ComposableSetter(composer), composer, Integer.valueOf(0));
        composer.Z(2058660585);
        CalendarViewModel calendarViewModel = this.onSelect;
        // Both arrows share the view model. Argument 0 is the left button and 1 is the right one,
        // and each button is 32 square.
        CalendarNavAction previousAction = new CalendarNavAction(calendarViewModel, 0);
        float iconSize = 32;
        ButtonComponent.f(previousAction, androidx.compose.foundation.layout.c_2.m(companion, iconSize), false, null, null, ClickActions.a, composer, 196656, 28);
        // This group is opened whether or not a day is selected. Only the title inside it is
        // conditional, so the group boundaries stay the same on both paths.
        composer.Z(-1910539829);
        CalendarDay calendarDay = this.selection;
        if (calendarDay != null) {
            // calendarDay.b is used as an index into options, so it must lie within
            // 0..options.size()-1 or get throws IndexOutOfBoundsException.
            String title = ViewUtilsBase.z(2131755250, new Object[]{this.options.get(calendarDay.b), calendarDay.a}, composer);
            FontWeight titleWeight = FontWeight.g;
            TextComponent.b(title, null, 0L, UiHelpers.H(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        }
        composer.t(false);
        ButtonComponent.f(new CalendarNavAction(calendarViewModel, 1), androidx.compose.foundation.layout.c_2.m(companion, iconSize), false, null, null, ClickActions.b, composer, 196656, 28);
        W_2.w(composer, false, true, false, false);
        float cardSpacing = 6;
        AudioRouterKt.d(composer, androidx.compose.foundation.layout.c_2.g(companion, cardSpacing));
        Modifier cardShape = Modifiers.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), CornerShapes.a(16));
        long cardColor = ColorValues.c;
        ShapeValue rectangle = ColorUtils.a;
        // The card is clipped to 16 rounded corners and gets 6 vertical padding. It also carries
        // the ViewStateSyncJob, which is tied to the list scope and the view model and keyed on
        // the constant unit.
        Modifier cardModifier = androidx.compose.foundation.layout.b_2.i(GestureModifier.a(androidx.compose.foundation.a_2.b(cardShape, cardColor, rectangle), unit, new ViewStateSyncJob(this.scope, calendarViewModel, null)), 0.0F, cardSpacing, 1);
        composer.Z(-483455358);
        MeasurePolicy cardPolicy = ColumnLayouts.a(top, start, composer);
        composer.Z(-1323940314);
        int cardHash = composer.P;
        ComposeApplier cardLocals = composer.p();
        FocusModifier cardContent = BoxFactory.h(cardModifier);
        if (!(applier instanceof ApplyNode)) {
            ComposeHelpers.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        ComposeHelpers.T(composer, setPolicy, cardPolicy);
        ComposeHelpers.T(composer, setLocals, cardLocals);
        if (composer.O || !Intrinsics.a(composer.P(), cardHash)) {
            W_2.t(cardHash, composer, cardHash, setHash);
        }
        W_2.u(0, cardContent, new ComposableSetter(composer), composer, 2058660585);
        Modifier weekDaysModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
        composer.Z(693286680);
        MeasurePolicy weekDaysPolicy = BoxLayouts.a(Arrangements.a, AlignmentCompanion.i, composer);
        composer.Z(-1323940314);
        int weekDaysHash = composer.P;
        ComposeApplier weekDaysLocals = composer.p();
        FocusModifier weekDaysContent = BoxFactory.h(weekDaysModifier);
        if (!(applier instanceof ApplyNode)) {
            ComposeHelpers.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        ComposeHelpers.T(composer, setPolicy, weekDaysPolicy);
        ComposeHelpers.T(composer, setLocals, weekDaysLocals);
        if (composer.O || !Intrinsics.a(composer.P(), weekDaysHash)) {
            W_2.t(weekDaysHash, composer, weekDaysHash, setHash);
        }
        W_2.u(0, weekDaysContent, new ComposableSetter(composer), composer, 2058660585);
        composer.Z(1489889080);
        // Every label gets weight 1.0, so n week days split the row evenly. With 7 labels each
        // takes one seventh of the width.
        for (String day : (List<String>) this.weekDays) {
            TextComponent.b(day, ColumnScope.a(1.0F), ThemeTokens.d, UiHelpers.H(12), null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
        }
        W_2.w(composer, false, false, true, false);
        composer.t(false);
        AudioRouterKt.d(composer, androidx.compose.foundation.layout.c_2.g(companion, 4));
        // Read twice in this method: once for the week days here and once for list emptiness
        // below. Both reads expect a TasksUiState.
        ComposeStateHolder tasksState = (MutableBooleanState) this.uiState;
        List days = ((TasksUiState) tasksState.getValue()).a;
        WeekTransitionSpec transitionSpec = WeekTransitionSpec.g;
        // The week content captures the selection as it stands in this pass. The switcher animates
        // between values of the days list under the label "weekSwitch".
        FocusModifier weekContent = ComposableLambdaFactory.b(composer, 1566516755, new TodoScreenContent(calendarDay, this.accentColor, calendarViewModel, 2));
        TransitionSwitcher.a((List) days, null, transitionSpec, null, "weekSwitch", null, weekContent, composer, 1597832);
        W_2.w(composer, false, true, false, false);
        float sectionSpacing = 10;
        AudioRouterKt.d(composer, androidx.compose.foundation.layout.c_2.g(companion, sectionSpacing));
        Modifier inputShape = Modifiers.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), CornerShapes.a(20));
        long inputColor = ColorValues.c;
        Modifier inputModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(inputShape, inputColor, rectangle), sectionSpacing);
        composer.Z(693286680);
        MeasurePolicy inputPolicy = BoxLayouts.a(Arrangements.a, centerVertically, composer);
        composer.Z(-1323940314);
        int inputHash = composer.P;
        ComposeApplier inputLocals = composer.p();
        ComposeNodeHost.i0.getClass();
        NodeFactory inputNodeFactory = NodeSetters.b;
        FocusModifier inputContent = BoxFactory.h(inputModifier);
        if (!(applier instanceof ApplyNode)) {
            ComposeHelpers.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(inputNodeFactory);
        } else {
            composer.o0();
        }
        NodeSetter inputSetPolicy = NodeSetters.e;
        ComposeHelpers.T(composer, inputSetPolicy, inputPolicy);
        NodeSetter inputSetLocals = NodeSetters.d;
        ComposeHelpers.T(composer, inputSetLocals, inputLocals);
        NodeSetter inputSetHash = NodeSetters.f;
        if (composer.O || !Intrinsics.a(composer.P(), inputHash)) {
            W_2.t(inputHash, composer, inputHash, inputSetHash);
        }
        W_2.u(0, inputContent, new ComposableSetter(composer), composer, 2058660585);
        MutableBooleanState textState = this.textState;
        // The text state is read as a String. A value of any other type throws ClassCastException.
        String str = (String) textState.getValue();
        composer.Z(-1910341614);
        // Remember the value-change callback across recompositions
        Object remembered = composer.P();
        // The StateUpdater is built only when the slot still holds the ComposerDefaults.a marker.
        // Later passes reuse it, so it keeps the textState it captured first.
        if (remembered == ComposerDefaults.a) {
            remembered = new StateUpdater(textState, 11);
            composer.l0(remembered);
        }
        ActionHandler onChange = (ActionHandler) remembered;
        composer.t(false);
        Modifier fieldWeight = ColumnScope.a(1.0F);
        float buttonSize = 40;
        // The field takes the row width left after the submit button. The same 40 is passed here
        // and as the button size, so change both together.
        Modifier fieldModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.i(fieldWeight, buttonSize, 0.0F, 2), smallPadding, 0.0F, 2);
        FocusTarget focusRequester = this.focusRequester;
        FocusManagerRef navigator = this.navigator;
        Context context = this.context;
        String route = this.route;
        // The keyboard action and SubmitClick below are given the same navigator, context, route,
        // view model, text state and focus requester. The keyboard action and the button therefore
        // act on the same inputs.
        TextField.c(str, onChange, androidx.compose.ui.focus.a_2.a(fieldModifier, focusRequester), false, false,
                new TextStyleSpec(ThemeTokens.c, UiHelpers.H(14), 16777212), new TextOptions(0, 7, 23),
                new KeyboardActions(new KeyboardAction(navigator, context, route, calendarViewModel, textState, focusRequester, 3), 62), false, 0, 0, null, null, null, null,
                ComposableLambdaFactory.b(composer, -1931578613, new TrailingIconContent(4, calendarDay, textState)), composer, 1572912, 196608, 32536);
        // The submit button is a 40 square with 14 rounded corners, filled with the accent color.
        // Clicks go to SubmitClick.
        Modifier submitModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(Modifiers.s(androidx.compose.foundation.layout.c_2.m(companion,
                buttonSize), CornerShapes.a(14)), this.accentColor.a, rectangle), false, new SubmitClick(navigator, context, route, calendarViewModel, textState, focusRequester), 7);
        BoxAlignment center = AlignmentCompanion.f;
        composer.Z(733328855);
        MeasurePolicy submitPolicy = BoxMeasure.c(center, false, composer);
        composer.Z(-1323940314);
        int submitHash = composer.P;
        ComposeApplier submitLocals = composer.p();
        FocusModifier submitContent = BoxFactory.h(submitModifier);
        if (!(applier instanceof ApplyNode)) {
            ComposeHelpers.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(inputNodeFactory);
        } else {
            composer.o0();
        }
        ComposeHelpers.T(composer, inputSetPolicy, submitPolicy);
        ComposeHelpers.T(composer, inputSetLocals, submitLocals);
        if (composer.O || !Intrinsics.a(composer.P(), submitHash)) {
            W_2.t(submitHash, composer, submitHash, inputSetHash);
        }
        submitContent.invoke(new ComposableSetter(composer), composer, Integer.valueOf(0));
        composer.Z(2058660585);
        // The button label's format args fall back to 0 when nothing is selected. For example, b =
        // 0 gives 1, and no selection gives 1 and 0.
        IconButtonComponent.a(ActionIcons.D(), ViewUtilsBase.z(2131755247, new Object[]{(calendarDay != null ? calendarDay.b : 0) + 1, calendarDay != null ? calendarDay.c : 0}, composer),
                null, inputColor, composer, 3072, 4);
        W_2.w(composer, false, true, false, false);
        W_2.w(composer, false, true, false, false);
        AudioRouterKt.d(composer, androidx.compose.foundation.layout.c_2.g(companion, sectionSpacing));
        Modifier listModifier = androidx.compose.foundation.layout.c_2.e(PaddingModifiers.a(companion), 1.0F);
        composer.Z(733328855);
        MeasurePolicy listPolicy = BoxMeasure.c(AlignmentCompanion.b, false, composer);
        composer.Z(-1323940314);
        int listHash = composer.P;
        ComposeApplier listLocals = composer.p();
        FocusModifier listContent = BoxFactory.h(listModifier);
        if (!(applier instanceof ApplyNode)) {
            ComposeHelpers.H();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(inputNodeFactory);
        } else {
            composer.o0();
        }
        ComposeHelpers.T(composer, inputSetPolicy, listPolicy);
        ComposeHelpers.T(composer, inputSetLocals, listLocals);
        if (composer.O || !Intrinsics.a(composer.P(), listHash)) {
            W_2.t(listHash, composer, listHash, inputSetHash);
        }
        W_2.u(0, listContent, new ComposableSetter(composer), composer, 2058660585);
        // When the task list c is empty, a centered placeholder panel is drawn instead of the
        // list. It has 24 rounded corners and 32 padding. Each branch opens and closes its own
        // group.
        if (((TasksUiState) tasksState.getValue()).c.isEmpty()) {
            // Empty-state placeholder
            composer.Z(910778198);
            Modifier emptyModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(Modifiers.s(androidx.compose.foundation.layout.c_2.e(companion,
                    1.0F), CornerShapes.a(24)), ColorUtils.c(4294047480L), rectangle), iconSize);
            HorizontalAlignment centerHorizontally = AlignmentCompanion.m;
            composer.Z(-483455358);
            MeasurePolicy emptyPolicy = ColumnLayouts.a(Arrangements.c, centerHorizontally, composer);
            composer.Z(-1323940314);
            int emptyHash = composer.P;
            ComposeApplier emptyLocals = composer.p();
            FocusModifier emptyContent = BoxFactory.h(emptyModifier);
            if (!(applier instanceof ApplyNode)) {
                ComposeHelpers.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(inputNodeFactory);
            } else {
                composer.o0();
            }
            ComposeHelpers.T(composer, inputSetPolicy, emptyPolicy);
            ComposeHelpers.T(composer, inputSetLocals, emptyLocals);
            if (composer.O || !Intrinsics.a(composer.P(), emptyHash)) {
                W_2.t(emptyHash, composer, emptyHash, inputSetHash);
            }
            W_2.u(0, emptyContent, new ComposableSetter(composer), composer, 2058660585);
            String emptyTitle = ViewUtilsBase.A(composer, 2131755249);
            FontWeight emptyTitleWeight = FontWeight.g;
            TextComponent.b(emptyTitle, null, 0L, UiHelpers.H(18), null, emptyTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131030);
            TextComponent.b(ViewUtilsBase.A(composer, 2131755248), null, ThemeTokens.e, UiHelpers.H(13), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            W_2.w(composer, false, true, false, false);
            composer.t(false);
        } else {
            composer.Z(911420766);
            TodoComposables.a(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false,
                    new ListContent(tasksState, calendarViewModel, this.dialogState, 13), composer, 6, 254);
            composer.t(false);
        }
        // These two closings end the list box and the root column. Adding or removing a block
        // above means keeping their count in step.
        W_2.w(composer, false, true, false, false);
        W_2.w(composer, false, true, false, false);
        return unit;
    }
}
