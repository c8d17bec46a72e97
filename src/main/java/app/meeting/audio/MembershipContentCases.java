package app.meeting.audio;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.fragment.app.W_2;

import app.audio.ApplicationScope;
import app.minutes.MinutesViewModel;
import app.minutes.PlaybackController;
import app.ota.OtaLambdas;
import app.scope.CoroutineScope;
import app.theme.MembershipPalette;
import app.theme.MembershipTheme;
import app.ui.StateAction;
import app.ui.ScreenTaskDispatcher;
import app.ui.TaskDispatcher;
import app.util.PageBinder;

import collections.ListFactory;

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
import com.pd.earbuds2.ota.OtaUpdateData;

import composables.ComposableBlock;

import kotlin.Unit;
import core.UnmatchedResultException;

import draw.ClipModifiers;

import format.TextJoiner;

import functions.ActionHandlerFunction;
import functions.ComposeFunction2;

import geometry.GradientEndpoints;

import app.graphics.ColorValues;
import graphics.GradientBrush;
import graphics.Shapes;

import java.util.Iterator;
import java.util.List;

import lambdas.BaseLambda;
import lambdas.Intrinsics;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnWeights;
import layout.InnerPadding;
import layout.RowLayouts;
import layout.RowWeights;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import material.ButtonColors;
import app.flow.ButtonComponent;
import material.ButtonStyleDefaults;
import app.flow.TextComponent;

import measure.BoxFactory;
import measure.MeasurePolicy;

import membership.ui.ComposableLambdaCache;
import membership.ui.MembershipScreensKt;
import membership.ui.MembershipViewModel;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import outline.Shape;

import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.EmptyValueKey;
import runtime.LocalValueMap;
import androidx.compose.runtime.MutableIntState;
import runtime.MutableValueState;
import runtime.ValueState;

import shape.RoundedShape;
import shape.RoundedShapes;

import strings.StringUtils;

import text.FontWeights;

import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;

import app.ui.compose.UiHelpers;

import widgets.ScrollModifiers;
import widgets.Spacers;

/**
 * MembershipContent's cases 0, 1 (the plan picker) and 3, moved out of MembershipContent.java; its case 2,
 * the points page, stays there. They wait on README's left-out list.
 *
 * Two-argument composable lambda taking the composer and its change flags. Its eight slots are
 * shared by four unrelated bodies, and each slot's meaning and runtime type depend on which
 * constructor set caseIndex. Every cast in invoke must therefore match the storage order of that
 * constructor, or it fails with ClassCastException.
 */
public final class MembershipContentCases extends BaseLambda implements ComposeFunction2 {
    // Selects which of the four composable bodies this lambda renders.
    public final int caseIndex;
    /**
     * General-purpose slot whose type differs per case: a minutes view model, a plan list, a theme
     * or update data. It is only cast inside the branch for the matching caseIndex.
     */
    public final Object dataArg;
    public final MutableValueState selectionState;
    public final Object planArg;
    public final Object callbackArg;
    public final ValueState balanceState;
    public final Object contextArg;
    public final ValueState statusState;
    public final ValueState listState;

    /**
     * Builds the default branch (caseIndex 3). The scope is stored in planArg and read back there
     * through a CoroutineScope cast.
     */
    public MembershipContentCases(OtaUpdateData data, MutableValueState selectionState, ApplicationScope scope, MutableValueState callbackState, MutableValueState balanceState, Context context, MutableValueState statusState, MutableValueState listState) {
        super(2);
        this.caseIndex = 3;
        this.dataArg = data;
        this.selectionState = selectionState;
        this.planArg = scope;
        this.callbackArg = callbackState;
        this.balanceState = balanceState;
        this.contextArg = context;
        this.statusState = statusState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        ValueState statusValue = statusState;
        Object contextValue = this.contextArg;
        ValueState balanceValue = balanceState;
        Object callbackValue = callbackArg;
        Object dataValue = dataArg;
        Object planValue = planArg;
        ValueState listValue = this.listState;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // When the masked change flags equal 2 and the composer allows skipping, the
                    // whole body is skipped and the previous output is kept. The same rule opens
                    // every branch.
                    if ((((Number) changedObj).intValue() & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    MutableIntState intState = (MutableIntState) listValue;
                    MutableValueState lastState = (MutableValueState) statusValue;
                    MinutesViewModel viewModel = (MinutesViewModel) dataValue;
                    PlaybackController playback = (PlaybackController) planValue;
                    MutableValueState selection = this.selectionState;
                    MediaPlayer player = (MediaPlayer) contextValue;
                    MutableValueState callbackState = (MutableValueState) callbackValue;
                    MutableValueState balance = (MutableValueState) balanceValue;
                    // Passes a ScreenBodyContent built from all eight captured values, together
                    // with RecordState.playButtonLambda, to the button content. The argument order
                    // here must match the ScreenBodyContent constructor that takes a
                    // MinutesViewModel.
                    ButtonComponent.buttonContent(new ScreenBodyContent(viewModel, playback, selection, player, callbackState, balance, intState, lastState), null, false, null, null, null, null, null,
                            null, RecordState.playButtonLambda, composer, 805306368, 510);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier outer = androidx.compose.foundation.layout.b_2.g(ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.c_2.c,
                            ScrollModifiers.rememberScroll(composer)), 16);
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Group keys must stay fixed between compositions. Each start must be closed
                    // by a matching end in reverse order, or the composer mismatches groups on
                    // recomposition.
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int keyHash = impl.compoundKeyHash;
                    LocalValueMap locals = impl.getCurrentLocals();
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    ComposableBlock content = BoxFactory.materialize(outer);
                    // Every node emitted in this branch needs an ApplyNode applier. The flag is
                    // computed once and rechecked before each nested node.
                    boolean validApplier = impl.applier instanceof ApplyNode;
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    impl.ensureStarted();
                    // On first composition a fresh node is created. On recomposition the node
                    // already at this position is reused, so the order of emitted nodes must not
                    // change between passes.
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                    ComposeHelpers.setValue(impl, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    ComposeHelpers.setValue(impl, setLocals, locals);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // The key hash is written only for a new node or when it differs from the
                    // stored value. This avoids a redundant node update on every recomposition.
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        W_2.t(keyHash, impl, keyHash, setKeyHash);
                    }
                    W_2.u(0, content, new ComposableSetter(impl), impl, 2058660585);
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    // This radius of 14 is also reused below as the spacer height after the tabs
                    // and as the subscribe button's corner. Changing it changes all three.
                    float corner = 14;
                    Modifier clipped = ClipModifiers.clip(fullWidth, RoundedShapes.rounded(corner));
                    long white = ColorValues.white;
                    Shape rectangle = Shapes.rectangle;
                    Modifier tabBackground = androidx.compose.foundation.a_2.b(clipped, white, rectangle);
                    float tabGap = 6;
                    Modifier tabPadding = androidx.compose.foundation.layout.b_2.g(tabBackground, tabGap);
                    SpacedArrangement spaced = new SpacedArrangement(tabGap);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowLayouts.rowPolicy(spaced, Alignments.top, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int rowKeyHash = impl.compoundKeyHash;
                    LocalValueMap rowLocals = impl.getCurrentLocals();
                    ComposableBlock rowContent = BoxFactory.materialize(tabPadding);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    impl.ensureStarted();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.setValue(impl, setPolicy, rowPolicy);
                    ComposeHelpers.setValue(impl, setLocals, rowLocals);
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        W_2.t(rowKeyHash, impl, rowKeyHash, setKeyHash);
                    }
                    W_2.u(0, rowContent, new ComposableSetter(impl), impl, 2058660585);
                    impl.startReplaceableGroup(1421211356);
                    // The tabs are always exactly these three periods in this order, and the label
                    // switch below covers exactly them.
                    Iterator iterator = ((Iterable) ListFactory.listOf(new BillingPeriod[]{BillingPeriod.MONTHLY,
                            BillingPeriod.CONTINUOUS, BillingPeriod.YEARLY})).iterator();
                    EmptyValueKey empty;
                    ValueState periodState;
                    MembershipTheme theme;
                    // The shared values are assigned before the hasNext check, so they hold valid
                    // values after the loop exits and are used by the plan list and button below.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        empty = ComposerDefaults.empty;
                        theme = (MembershipTheme) contextValue;
                        periodState = this.selectionState;
                        if (!hasNext) {
                            break;
                        }
                        BillingPeriod period = (BillingPeriod) iterator.next();
                        int selected;
                        if (period == (BillingPeriod) periodState.getValue()) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        Modifier weighted = RowWeights.weight(1.0F);
                        float chipPadding = 10;
                        Modifier chip = androidx.compose.foundation.a_2.b(ClipModifiers.clip(weighted, RoundedShapes.rounded(chipPadding)),
                                selected != 0 ? theme.accent : ColorValues.transparent, rectangle);
                        impl.startReplaceableGroup(-993171045);
                        boolean changed = impl.changed(period);
                        Object remembered = impl.rememberedValue();
                        // The click handler is remembered per tab. It is rebuilt only when the
                        // period changes or nothing was stored yet, shown by the empty marker, so
                        // recomposition reuses the same handler.
                        if (changed || remembered == empty) {
                            remembered = new TaskDispatcher(24, period, periodState);
                            impl.updateRememberedValue(remembered);
                        }
                        ActionHandlerFunction onClick = (ActionHandlerFunction) remembered;
                        impl.end(false);
                        Modifier chipPadded = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.f(chip,
                                false, onClick, 7), 0.0F, chipPadding, 1);
                        BoxAlignment center = Alignments.center;
                        impl.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(center, false, impl);
                        impl.startReplaceableGroup(-1323940314);
                        int boxKeyHash = impl.compoundKeyHash;
                        LocalValueMap boxLocals = impl.getCurrentLocals();
                        UiNode.COMPANION.getClass();
                        NodeFactory boxFactory = NodeOps.constructor;
                        ComposableBlock boxContent = BoxFactory.materialize(chipPadded);
                        if (!validApplier) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        impl.ensureStarted();
                        if (impl.inserting) {
                            impl.createNode(boxFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.setValue(impl, NodeOps.setMeasurePolicy, boxPolicy);
                        ComposeHelpers.setValue(impl, NodeOps.setLocals, boxLocals);
                        NodeSetter boxSetKeyHash = NodeOps.setKeyHash;
                        if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
                            W_2.t(boxKeyHash, impl, boxKeyHash, boxSetKeyHash);
                        }
                        W_2.u(0, boxContent, new ComposableSetter(impl), impl, 2058660585);
                        int labelRes;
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
                                // Reached only if a period outside these three gets here; the
                                // fixed list above never supplies one.
                                throw new UnmatchedResultException();
                        }
                        TextComponent.text(PageBinder.stringResource(impl, labelRes), null, selected != 0 ? ColorValues.white : MembershipPalette.inactive, UiHelpers.packInt(13), null,
                                selected != 0 ? FontWeights.bold : FontWeights.normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                                3072, 0, 131026);
                        W_2.w(impl, false, true, false, false);
                    }
                    W_2.w(impl, false, false, true, false);
                    impl.end(false);
                    Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, corner));
                    impl.startReplaceableGroup(64684749);
                    Iterator planIterator = ((Iterable) (List) dataValue).iterator();
                    MembershipPlan currentPlan;
                    while (true) {
                        boolean hasNext = planIterator.hasNext();
                        currentPlan = (MembershipPlan) planValue;
                        if (!hasNext) {
                            break;
                        }
                        MembershipPlan option = (MembershipPlan) planIterator.next();
                        // The period is read per option, so each plan row reflects the tab
                        // selected at this composition.
                        BillingPeriod period = (BillingPeriod) periodState.getValue();
                        // Tiers are compared by reference. Without a current plan, an option
                        // counts as current only if its own tier is also null.
                        boolean isCurrent = option.getTier() == (currentPlan != null ? currentPlan.getTier() : null);
                        impl.startReplaceableGroup(1421255242);
                        boolean changed = impl.changed(option);
                        Object remembered = impl.rememberedValue();
                        // Same remember pattern as the tabs, keyed on the option, so the select
                        // handler is rebuilt only when the option changes.
                        if (changed || remembered == empty) {
                            MutableValueState selectedPlanState = (MutableValueState) callbackValue;
                            remembered = new TaskDispatcher(25, option, selectedPlanState);
                            impl.updateRememberedValue(remembered);
                        }
                        ActionHandlerFunction onSelect = (ActionHandlerFunction) remembered;
                        impl.end(false);
                        MembershipScreensKt.planOption(option, period, isCurrent, onSelect, impl, 0);
                        Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, 10));
                    }
                    impl.end(false);
                    // This group is opened and closed whether or not the note is shown, which
                    // keeps the group structure the same across period changes.
                    impl.startReplaceableGroup(64691435);
                    if ((BillingPeriod) periodState.getValue() == BillingPeriod.YEARLY) {
                        impl.startReplaceableGroup(64694699);
                        String yearlyNote = ((MembershipCatalog) listValue.getValue()).getPointsRules().getYearlyNote();
                        // A blank catalog note falls back to the bundled string resource, so the
                        // yearly tab always shows some note.
                        String note = StringUtils.isBlank(yearlyNote) ? PageBinder.stringResource(impl, 2131755615) : yearlyNote;
                        impl.end(false);
                        long noteColor = MembershipPalette.hint;
                        long noteSize = UiHelpers.packInt(11);
                        TextComponent.text(note, androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 2), noteColor, noteSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
                    }
                    impl.end(false);
                    Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, 18));
                    // Subscribing is enabled only when all three hold: no purchase is in progress,
                    // a current plan exists, and that plan offers the selected period. The
                    // purchasing flag is unboxed here, so a null value in that state throws.
                    boolean enabled = !(Boolean) ((MutableValueState) balanceValue).getValue() && currentPlan != null
                            && MembershipModelsKt.hasPeriod(currentPlan, (BillingPeriod) periodState.getValue());
                    InnerPadding contentPadding = ButtonStyleDefaults.contentPadding;
                    ButtonColors buttonColors = ButtonStyleDefaults.colors(theme.accent, ColorValues.white, 0L, 0L, impl, 12);
                    RoundedShape buttonShape = RoundedShapes.rounded(corner);
                    Modifier buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    impl.startReplaceableGroup(64705157);
                    Object remembered = impl.rememberedValue();
                    // Remembered with no key, so it is built once on first composition. It keeps
                    // using the subscribe state captured then, even if a later instance carries a
                    // different one.
                    if (remembered == empty) {
                        MutableValueState subscribeState = (MutableValueState) statusValue;
                        remembered = new StateAction(subscribeState, 18);
                        impl.updateRememberedValue(remembered);
                    }
                    ActionHandlerFunction onSubscribe = (ActionHandlerFunction) remembered;
                    impl.end(false);
                    ButtonComponent.button(onSubscribe, buttonModifier, enabled, buttonShape, buttonColors, null, null, null, null, ComposableLambdaCache.subscribeButtonLabel, impl, 805306422, 480);
                    String disclaimer = W_2.o(modifier, corner, impl, 2131755787, impl);
                    long disclaimerColor = MembershipPalette.hint;
                    long disclaimerSize = UiHelpers.packInt(10);
                    TextComponent.text(disclaimer, androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 2), disclaimerColor, disclaimerSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
                    Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, 12));
                    // These calls close the groups and node of the outer column opened at the top
                    // of this case, innermost first.
                    impl.end(false);
                    impl.end(true);
                    impl.end(false);
                    impl.end(false);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    MutableValueState lastState = (MutableValueState) listValue;
                    // planArg holds the ApplicationScope from the caseIndex-3 constructor. It is
                    // cast through CoroutineScope before narrowing.
                    ApplicationScope scope = (ApplicationScope) (CoroutineScope) planValue;
                    OtaUpdateData data = (OtaUpdateData) dataValue;
                    MutableValueState selection = this.selectionState;
                    MutableValueState callbackState = (MutableValueState) callbackValue;
                    MutableValueState balance = (MutableValueState) balanceValue;
                    Context context = (Context) contextValue;
                    MutableValueState status = (MutableValueState) statusValue;
                    // Same wrapping as case 0, but with the update-related values and
                    // OtaLambdas.content as the inner content. It relies on the ScreenBodyContent
                    // constructor that takes OtaUpdateData.
                    ButtonComponent.buttonContent(new ScreenBodyContent(data, selection, scope, callbackState, balance, context, status, lastState), null, false, null, null, null, null,
                            null, null, OtaLambdas.content, composer, 805306368, 510);
                    return unit;
                }
        }
    }

    /**
     * Builds case 0. listState must be a MutableIntState because case 0 casts it to one.
     * statusState carries the last state handed on to ScreenBodyContent.
     */
    public MembershipContentCases(MinutesViewModel viewModel, PlaybackController playback, MutableValueState selectionState, MediaPlayer player, MutableValueState callbackState, MutableValueState balanceState, MutableIntState listState, MutableValueState statusState) {
        super(2);
        this.caseIndex = 0;
        this.dataArg = viewModel;
        this.planArg = playback;
        this.selectionState = selectionState;
        this.contextArg = player;
        this.callbackArg = callbackState;
        this.balanceState = balanceState;
        this.listState = listState;
        this.statusState = statusState;
    }

    /**
     * Builds the plan picker (case 1). The slots are shuffled: catalogState goes to listState,
     * purchasingState to balanceState and subscribeState to statusState. Case 1 reads them back
     * from those fields, so swapping assignments here silently swaps states.
     */
    public MembershipContentCases(List plans, MembershipPlan currentPlan, MembershipTheme theme, MutableValueState periodState, MutableValueState selectedPlanState, MutableValueState catalogState, MutableValueState purchasingState, MutableValueState subscribeState) {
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

}
