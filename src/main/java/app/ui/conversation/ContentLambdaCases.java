/*
 * Draws one of three Compose contents from a single function object, chosen by caseIndex inside
 * invoke. Case 0 shows a button whose click is bound to a VoiceChatViewModel, a title, a
 * ConversationSession and a boolean state. Case 1 shows a scrolling column of feature cards, each
 * with an icon, texts and two clickable text actions. Case 3 calls renderHeader, which shows a
 * scrolling column with two rounded rows, each holding texts and a switch. The four Object fields
 * carry different inputs in each case and are cast back inside the branch, so the constructor
 * arguments must match the chosen caseIndex. Each Column or Row node goes through the same
 * composer sequence: open groups, build the measure policy, create or reuse the node, apply its
 * setters, then emit its children.
 */
package app.ui.conversation;

import android.content.Context;

import androidx.fragment.app.W_2;

import app.actions.ClickAction;
import app.actions.ToggleAction;

import app.collections.CollectionUtils;

import app.content.ContentBlock;

import app.core.UnitValue;

import app.devices.DeviceUiItem;
import app.devices.DevicesUiState;
import app.devices.DevicesViewModel;

import app.dispatch2.DispatchLambda;

import app.draw.ClipModifiers;

import app.flow.ButtonComponent;
import app.flow.IconButtonComponent;
import app.flow.SwitchComponent;
import app.flow.TextComponent;

import app.functions.ActionHandler;
import app.functions.ActionHandlerFunction;
import app.functions.ComposeFunction2;

import app.graphics.ColorUtils;
import app.graphics.ColorValues;
import app.graphics.SolidColorPainter;

import app.icons.CardIcons;

import app.lang.Equality;
import app.lang.LambdaBase;

import app.layout.BetweenArrangement;
import app.layout.BoxMeasure;
import app.layout.ColumnMeasure;
import app.layout.HorizontalArrangement;
import app.layout.LayoutAlignments;
import app.layout.LayoutWeight;
import app.layout.RowMeasure;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;

import app.measure.BoxFactory;
import app.measure.LayoutPolicy;

import app.nav.graph.NavigationActionHandler;
import app.nav.graph.SessionSelectAction;

import app.node.ComposeNode;
import app.node.ComposeNodeHost;
import app.node.NodeFactory;
import app.node.NodeSetter;

import app.paint.BackgroundShape;

import app.rows.KeyDispatcher;

import app.runtime.ScreenActionRunner;
import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeApplier;
import app.runtime.ComposeHelpers;
import app.runtime.ComposeStateHolder;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.MutableBooleanState;

import app.session.ActionLambda;

import app.shape.Shapes;

import app.strings.StringUtils;

import app.text.TextWeights;

import app.theme.Palette;
import app.theme.ThemeColors;

import app.ui.ActionTask;
import app.ui.ScreenTaskDispatcher;
import app.ui.TaskDispatcher;

import app.uicore.AlignmentCompanion;
import app.uicore.BoxAlignment;
import app.uicore.HorizontalAlignment;
import app.uicore.ModifierBuilder;
import app.uicore.UiModifier;
import app.uicore.VerticalAlignment;

import app.ui.compose.MathUtils;
import app.ui.compose.UiHelpers;

import app.util.AppUtilsKt;
import app.util.PageBinder;

import app.vector.LineCommand;
import app.vector.MoveCommand;
import app.vector.PathCommands;
import app.vector.RelativeLineCommand;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorImage;

import app.duplex.DuplexVoice;
import app.voice.FeatureCard;
import app.voice.FeatureCards;
import app.duplex.VoiceGender;

import app.voicechat.VoiceChatViewModel;

import app.widgets.ScrollSupport;
import app.widgets.Spacers;

import com.pd.earbuds2.data.ConversationSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/*
 * Kinds 0, 1 and 3 of the merged ContentLambda, moved out of ContentLambda.java, which keeps the
 * devices list (caseIndex 2) and the voice list (caseIndex 4).
 * Composable content of several screens; caseIndex selects which one is drawn.
 */
public final class ContentLambdaCases extends LambdaBase implements ComposeFunction2 {
    /**
     * Selects the branch in invoke: 0, 1 and 3 draw content, and any other value draws nothing and
     * returns UnitValue.INSTANCE.
     */
    public final int caseIndex;
    /**
     * The field types depend on caseIndex. In case 0 they are VoiceChatViewModel, String title,
     * ConversationSession and MutableBooleanState. In case 1 they are ThemeColors,
     * ActionHandlerFunction, Context and SessionSelectAction. In case 3 they are Context,
     * ThemeColors, second-switch state and first-switch state, in the order primary, secondary,
     * tertiary, quaternary.
     */
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes caseIndex to 3. The argument order differs from the field order: the first state goes
     * to quaternary, which drives the first switch, and the second state goes to tertiary, which
     * drives the second switch.
     */
    public ContentLambdaCases(Context context, MutableBooleanState mutableBooleanState, ThemeColors themeColors, MutableBooleanState mutableBooleanState2) {
        super(2);
        this.caseIndex = 3;
        this.primary = context;
        this.quaternary = mutableBooleanState;
        this.secondary = themeColors;
        this.tertiary = mutableBooleanState2;
    }

    /**
     * Stores the four arguments in order into primary, secondary, tertiary and quaternary. The
     * caller must pass them in the types that the branch for index expects, or the casts in invoke
     * throw ClassCastException.
     */
    public ContentLambdaCases(Object first, Object second, Object third, Object fourth, int index) {
        super(2);
        this.caseIndex = index;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    // Two clickable rows, each with a title, a description and a switch.
    private final Object renderHeader(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        ComposerImpl skippingComposer;
        // Bits 0, 1 and 3 of the changed flags are masked. Only a result of exactly 2, while the
        // composer reports it may skip, jumps to the group end. For example, flags 6 give 6 & 11 =
        // 2, so the content can be skipped, while flags 3 give 3 and the content is always drawn.
        if ((((Number) changedFlags).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ModifierBuilder empty = ModifierBuilder.EMPTY;
            float spacing16 = 16;
            // The outer column gets padding of 16 and a vertical scroll. Its scroll state comes
            // from the composer, so the scroll position survives recomposition.
            UiModifier modifier = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.b_2.g(empty, spacing16), ScrollSupport.rememberScrollState(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The column opens two groups: the first around the whole layout, the second around
            // the node. The keys must stay identical on every pass so the composer can match this
            // layout with its previous slots.
            composerImpl.startReplaceableGroup(-483455358);
            VerticalArrangement columnArrangement = LayoutAlignments.VERTICAL_TOP;
            HorizontalAlignment columnAlignment = AlignmentCompanion.START;
            LayoutPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.compoundKeyHash;
            ComposeApplier columnApplier = composerImpl.currentApplier();
            ComposeNodeHost.COMPANION.getClass();
            NodeFactory constructor = ComposeNode.CONSTRUCTOR;
            ContentBlock columnContent = BoxFactory.materializerOf(modifier);
            // This check runs once and its result is reused before every nested node in this
            // method. When the composer's applyNode is not an ApplyNode, composition stops.
            boolean validApplier = composerImpl.applyNode instanceof ApplyNode;
            if (!validApplier) {
                ComposeHelpers.illegalComposition();
                throw null;
            }
            composerImpl.startNode();
            // On the first composition the composer is inserting and builds a fresh node with the
            // shared constructor. On later passes the existing node in this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            ComposeHelpers.applySetter(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNode.SET_LOCALS;
            ComposeHelpers.applySetter(composerImpl, setLocals, columnApplier);
            NodeSetter setCompoundHash = ComposeNode.SET_COMPOUND_HASH;
            // The compound key hash is written to the node only when the node is new or the stored
            // slot holds a different value. When the slot still equals the current hash, the write
            // is skipped.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(columnHash))) {
                W_2.t(columnHash, composerImpl, columnHash, setCompoundHash);
            }
            W_2.u(0, columnContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
            // The intro text uses a size of 13 sp and a line height of 20 sp. It is the first
            // child of the column and sits above both rows.
            TextComponent.render(PageBinder.stringRes(composerImpl, 2131755284), null, Palette.SECONDARY_TEXT, UiHelpers.sp(13), null, null, null, 0L, null, null,
                    UiHelpers.sp(20), 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.g(empty, spacing16));
            UiModifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.c_2.e(empty, 1.0F), Shapes.rounded(spacing16));
            long white = ColorValues.WHITE;
            BackgroundShape shape = ColorUtils.defaultShape;
            // The first row is clickable as a whole. The same context and first-switch state feed
            // its TaskDispatcher, and the switch inside the row reads that state.
            Context context = (Context) primary;
            ComposeStateHolder firstState = (MutableBooleanState) quaternary;
            UiModifier clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(clipped, white, shape), false,
                    new TaskDispatcher(29, context, (MutableBooleanState) firstState), 7);
            float padding14 = 14;
            // Clip, white background, click handling and then padding of 14 are stacked in this
            // order. The ripple and the background therefore stay inside the rounded corners of
            // 16.
            UiModifier rowModifier = androidx.compose.foundation.layout.b_2.g(clickable, padding14);
            VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
            // The row centers its children vertically, so the switch lines up with the middle of
            // the two text lines beside it.
            composerImpl.startReplaceableGroup(693286680);
            HorizontalArrangement rowStart = LayoutAlignments.HORIZONTAL_START;
            LayoutPolicy rowPolicy = RowMeasure.rowMeasurePolicy(rowStart, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            ComposeApplier rowApplier = composerImpl.currentApplier();
            ContentBlock rowContent = BoxFactory.materializerOf(rowModifier);
            if (!validApplier) {
                ComposeHelpers.illegalComposition();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.applySetter(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.applySetter(composerImpl, setLocals, rowApplier);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(rowHash))) {
                W_2.t(rowHash, composerImpl, rowHash, setCompoundHash);
            }
            W_2.u(0, rowContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
            // The text column takes weight 1, so it fills the row width left over after the switch
            // and pushes the switch to the end of the row.
            UiModifier textWeight = LayoutWeight.weight(1.0F);
            composerImpl.startReplaceableGroup(-483455358);
            LayoutPolicy textPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int textHash = composerImpl.compoundKeyHash;
            ComposeApplier textApplier = composerImpl.currentApplier();
            ContentBlock textContent = BoxFactory.materializerOf(textWeight);
            if (!validApplier) {
                ComposeHelpers.illegalComposition();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.applySetter(composerImpl, setMeasurePolicy, textPolicy);
            ComposeHelpers.applySetter(composerImpl, setLocals, textApplier);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(textHash))) {
                W_2.t(textHash, composerImpl, textHash, setCompoundHash);
            }
            W_2.u(0, textContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
            String title = PageBinder.stringRes(composerImpl, 2131755285);
            TextWeights bold = TextWeights.BOLD;
            // The title uses the primary text color and bold weight. The description below uses
            // the tertiary text color at 12 sp.
            TextComponent.render(title, null, Palette.PRIMARY_TEXT, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0,
                    131034);
            String description = PageBinder.stringRes(composerImpl, 2131755286);
            long hintColor = Palette.TERTIARY_TEXT;
            TextComponent.render(description, null, hintColor, UiHelpers.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 131058);
            W_2.w(composerImpl, false, true, false, false);
            // The checked value is read from the quaternary state on each composition. Changes go
            // to a ToggleAction built from the context with tag 1, and the switch colors come from
            // the theme's primary color.
            SwitchComponent.render((Boolean) firstState.getValue(), new ToggleAction(context, 1), null, false,
                    ButtonComponent.rememberColors(((ThemeColors) secondary).primary, 0L, composerImpl, 62), null, composerImpl, 0, 44);
            W_2.w(composerImpl, false, true, false, false);
            // A vertical gap of 10 separates the two rows. It is smaller than the gap of 16
            // between the intro text and the first row.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.g(empty, 10));
            // The second row has the same clip, click and padding chain as the first, but uses a
            // fixed ARGB color as its background. Its click runs a ClickAction built from the same
            // context with tag 2.
            UiModifier secondRowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.e(empty,
                    1.0F), Shapes.rounded(spacing16)), ColorUtils.fromLong(4294047225L), shape), false, new ClickAction(context, 2), 7), padding14);
            composerImpl.startReplaceableGroup(693286680);
            LayoutPolicy secondRowPolicy = RowMeasure.rowMeasurePolicy(rowStart, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int secondRowHash = composerImpl.compoundKeyHash;
            ComposeApplier secondRowApplier = composerImpl.currentApplier();
            ContentBlock secondRowContent = BoxFactory.materializerOf(secondRowModifier);
            if (!validApplier) {
                ComposeHelpers.illegalComposition();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.applySetter(composerImpl, setMeasurePolicy, secondRowPolicy);
            ComposeHelpers.applySetter(composerImpl, setLocals, secondRowApplier);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(secondRowHash))) {
                W_2.t(secondRowHash, composerImpl, secondRowHash, setCompoundHash);
            }
            W_2.u(0, secondRowContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
            UiModifier secondTextWeight = LayoutWeight.weight(1.0F);
            composerImpl.startReplaceableGroup(-483455358);
            LayoutPolicy secondTextPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int secondTextHash = composerImpl.compoundKeyHash;
            ComposeApplier secondTextApplier = composerImpl.currentApplier();
            ContentBlock secondTextContent = BoxFactory.materializerOf(secondTextWeight);
            if (!validApplier) {
                ComposeHelpers.illegalComposition();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.applySetter(composerImpl, setMeasurePolicy, secondTextPolicy);
            ComposeHelpers.applySetter(composerImpl, setLocals, secondTextApplier);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(secondTextHash))) {
                W_2.t(secondTextHash, composerImpl, secondTextHash, setCompoundHash);
            }
            W_2.u(0, secondTextContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
            // Both texts of the second row use the tertiary text color: the title in bold, the
            // description at 12 sp.
            TextComponent.render(PageBinder.stringRes(composerImpl, 2131755287), null, hintColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 196608, 0, 131034);
            TextComponent.render(PageBinder.stringRes(composerImpl, 2131755288), null, hintColor, UiHelpers.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 3072, 0, 131058);
            W_2.w(composerImpl, false, true, false, false);
            // The checked value comes from the tertiary state. No change handler is passed, and
            // its colors are built from the tertiary text color.
            SwitchComponent.render((Boolean) ((MutableBooleanState) tertiary).getValue(), null, null, false, ButtonComponent.rememberColors(0L, hintColor, composerImpl, 47), null, composerImpl, 3120, 36);
            W_2.w(composerImpl, false, true, false, false);
            W_2.w(composerImpl, false, true, false, false);
            W_2.w(composerImpl, false, true, false, false);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        BackgroundShape shape = ColorUtils.defaultShape;
        UnitValue unit = UnitValue.INSTANCE;
        Object quaternaryValue = this.quaternary;
        Object primaryValue = this.primary;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        // Values 2 and 4 have no branch here. They and any other value fall through to the final
        // return without drawing anything.
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return unit;
                    }
                    // In this case tertiary is the ConversationSession, quaternary the boolean
                    // state, primary the view model and secondary the title string.
                    ConversationSession session = (ConversationSession) tertiaryValue;
                    MutableBooleanState state = (MutableBooleanState) quaternaryValue;
                    VoiceChatViewModel viewModel = (VoiceChatViewModel) primaryValue;
                    String title = (String) secondaryValue;
                    // The click handler is a new ActionLambda that carries the view model, title,
                    // session and state with tag 1. The button's inner content is the shared
                    // ContentSingletons.BUTTON_CONTENT.
                    ButtonComponent.render(new ActionLambda(viewModel, title, session, state, 1), null, false, null, null, null, null, null, null, ContentSingletons.BUTTON_CONTENT,
                            composer, 805306368, 510);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return unit;
                    }
                    ModifierBuilder empty = ModifierBuilder.EMPTY;
                    float spacing16 = 16;
                    // The column setup matches renderHeader: padding of 16, a remembered vertical
                    // scroll, top arrangement and start alignment.
                    UiModifier modifier = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.b_2.g(empty, spacing16), ScrollSupport.rememberScrollState(composer));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-483455358);
                    VerticalArrangement columnArrangement = LayoutAlignments.VERTICAL_TOP;
                    HorizontalAlignment columnAlignment = AlignmentCompanion.START;
                    LayoutPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int columnHash = composerImpl.compoundKeyHash;
                    ComposeApplier columnApplier = composerImpl.currentApplier();
                    ComposeNodeHost.COMPANION.getClass();
                    NodeFactory constructor = ComposeNode.CONSTRUCTOR;
                    ContentBlock columnContent = BoxFactory.materializerOf(modifier);
                    boolean validApplier = composerImpl.applyNode instanceof ApplyNode;
                    if (!validApplier) {
                        ComposeHelpers.illegalComposition();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.applySetter(composerImpl, ComposeNode.SET_MEASURE_POLICY, columnPolicy);
                    ComposeHelpers.applySetter(composerImpl, ComposeNode.SET_LOCALS, columnApplier);
                    NodeSetter setCompoundHash = ComposeNode.SET_COMPOUND_HASH;
                    if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(columnHash))) {
                        W_2.t(columnHash, composerImpl, columnHash, setCompoundHash);
                    }
                    W_2.u(0, columnContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                    // The intro text at 14 sp in the secondary color is drawn once above the card
                    // rows.
                    TextComponent.render(PageBinder.stringRes(composerImpl, 2131755158), null, Palette.SECONDARY_TEXT, UiHelpers.sp(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                    // The loop over rows sits inside its own group, so the number of rows can
                    // change between compositions without shifting the slots of what follows.
                    composerImpl.startReplaceableGroup(689285451);
                    // Cards are laid out two per row.
                    for (List row : (List<List>) CollectionUtils.chunked((Iterable) FeatureCards.ITEMS, 2)) {
                        UiModifier rowWidth = androidx.compose.foundation.layout.c_2.e(empty, 1.0F);
                        float rowSpacing = 12;
                        // The value of 12 is also given to SpacedArrangement, so the horizontal
                        // gap between the two cards in a row is 12.
                        UiModifier rowModifier = androidx.compose.foundation.layout.b_2.j(rowWidth, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
                        HorizontalArrangement rowStart = LayoutAlignments.HORIZONTAL_START;
                        SpacedArrangement spacedArrangement = new SpacedArrangement(rowSpacing);
                        composerImpl.startReplaceableGroup(693286680);
                        // Cards in a row align to the top. A card with a longer description grows
                        // downward, and its neighbor is not centered against it.
                        LayoutPolicy rowPolicy = RowMeasure.rowMeasurePolicy(spacedArrangement, AlignmentCompanion.TOP, composerImpl);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int rowHash = composerImpl.compoundKeyHash;
                        ComposeApplier rowApplier = composerImpl.currentApplier();
                        ComposeNodeHost.COMPANION.getClass();
                        NodeFactory rowConstructor = ComposeNode.CONSTRUCTOR;
                        ContentBlock rowContent = BoxFactory.materializerOf(rowModifier);
                        if (!validApplier) {
                            ComposeHelpers.illegalComposition();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.applySetter(composerImpl, ComposeNode.SET_MEASURE_POLICY, rowPolicy);
                        ComposeHelpers.applySetter(composerImpl, ComposeNode.SET_LOCALS, rowApplier);
                        NodeSetter rowSetHash = ComposeNode.SET_COMPOUND_HASH;
                        if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(rowHash))) {
                            W_2.t(rowHash, composerImpl, rowHash, rowSetHash);
                        }
                        W_2.u(0, rowContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                        // The per-card loop gets its own group, so a row with one card and a row
                        // with two cards keep separate, stable slot layouts.
                        composerImpl.startReplaceableGroup(-84509948);
                        for (FeatureCard card : (List<FeatureCard>) row) {
                            // Each card takes weight 1 inside the row, so two cards split the
                            // width left after the gap of 12 evenly. Each card is clipped to
                            // corners of 16, filled white and padded by 14.
                            UiModifier cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(ClipModifiers.clip(LayoutWeight.weight(1.0F),
                                    Shapes.rounded(spacing16)), ColorValues.WHITE, shape), 14);
                            composerImpl.startReplaceableGroup(-483455358);
                            LayoutPolicy cardPolicy = ColumnMeasure.columnMeasurePolicy(LayoutAlignments.VERTICAL_TOP, columnAlignment, composerImpl);
                            composerImpl.startReplaceableGroup(-1323940314);
                            int cardHash = composerImpl.compoundKeyHash;
                            ComposeApplier cardApplier = composerImpl.currentApplier();
                            ComposeNodeHost.COMPANION.getClass();
                            NodeFactory cardConstructor = ComposeNode.CONSTRUCTOR;
                            ContentBlock cardContent = BoxFactory.materializerOf(cardModifier);
                            if (!validApplier) {
                                ComposeHelpers.illegalComposition();
                                throw null;
                            }
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(cardConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeSetter cardSetPolicy = ComposeNode.SET_MEASURE_POLICY;
                            ComposeHelpers.applySetter(composerImpl, cardSetPolicy, cardPolicy);
                            NodeSetter cardSetLocals = ComposeNode.SET_LOCALS;
                            ComposeHelpers.applySetter(composerImpl, cardSetLocals, cardApplier);
                            NodeSetter cardSetHash = ComposeNode.SET_COMPOUND_HASH;
                            if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(cardHash))) {
                                W_2.t(cardHash, composerImpl, cardHash, cardSetHash);
                            }
                            // The card's content block is invoked directly, and group 2058660585
                            // is opened right after it by hand. Other nodes in this file reach the
                            // same group through one call.
                            cardContent.invoke(new ComposableSetter(composerImpl), composerImpl, Integer.valueOf(0));
                            composerImpl.startReplaceableGroup(2058660585);
                            // The icon is tinted with the theme's primary color from primary. In
                            // this case primary is the ThemeColors object, not a Context.
                            VectorImage cardIcon = CardIcons.cardIcon();
                            ThemeColors themeColors = (ThemeColors) primaryValue;
                            IconButtonComponent.render(cardIcon, null, null, themeColors.primary, composerImpl, 48, 4);
                            String cardTitle = PageBinder.stringRes(composerImpl, card.titleRes);
                            TextWeights bold = TextWeights.BOLD;
                            float textTopPadding = 10;
                            // The title gets a top offset of 10 from the icon and is drawn bold.
                            // The color argument is 0L here, while the description passes the
                            // secondary text color explicitly.
                            TextComponent.render(cardTitle, androidx.compose.foundation.layout.b_2.j(empty, 0.0F, textTopPadding, 0.0F, 0.0F, 13), 0L, 0L,
                                    null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0,
                                    131036);
                            String cardDescription = PageBinder.stringRes(composerImpl, card.descriptionRes);
                            long secondaryText = Palette.SECONDARY_TEXT;
                            TextComponent.render(cardDescription, null, secondaryText, UiHelpers.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composerImpl, 3072, 0, 131058);
                            // The action row uses the same top offset of 10 as the title and
                            // centers its two text actions vertically.
                            UiModifier actionsModifier = androidx.compose.foundation.layout.b_2.j(empty, 0.0F, textTopPadding, 0.0F, 0.0F, 13);
                            VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                            composerImpl.startReplaceableGroup(693286680);
                            LayoutPolicy actionsPolicy = RowMeasure.rowMeasurePolicy(LayoutAlignments.HORIZONTAL_START, centerVertically, composerImpl);
                            composerImpl.startReplaceableGroup(-1323940314);
                            int actionsHash = composerImpl.compoundKeyHash;
                            ComposeApplier actionsApplier = composerImpl.currentApplier();
                            ContentBlock actionsContent = BoxFactory.materializerOf(actionsModifier);
                            if (!validApplier) {
                                ComposeHelpers.illegalComposition();
                                throw null;
                            }
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(cardConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeHelpers.applySetter(composerImpl, cardSetPolicy, actionsPolicy);
                            ComposeHelpers.applySetter(composerImpl, cardSetLocals, actionsApplier);
                            if (composerImpl.inserting || !Equality.areEqual(composerImpl.nextSlot(), Integer.valueOf(actionsHash))) {
                                W_2.t(actionsHash, composerImpl, actionsHash, cardSetHash);
                            }
                            W_2.u(0, actionsContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                            String firstAction = PageBinder.stringRes(composerImpl, 2131755157);
                            TextWeights semiBold = TextWeights.SEMI_BOLD;
                            long firstTextSize = UiHelpers.sp(12);
                            float cornerRadius = 8;
                            UiModifier firstActionShape = ClipModifiers.clip(empty, Shapes.rounded(cornerRadius));
                            SessionSelectAction selectAction = (SessionSelectAction) quaternaryValue;
                            Context context = (Context) tertiaryValue;
                            // The first action's click handler is a new ScreenActionRunner on
                            // every composition. It is built from the context, the
                            // SessionSelectAction and the current card with tag 1.
                            UiModifier firstActionClick = androidx.compose.foundation.a_2.f(firstActionShape, false, new ScreenActionRunner(context, selectAction, card, 1), 7);
                            float verticalPadding = 4;
                            // The first action is drawn in the theme's primary color and semi-bold
                            // at 12 sp, with vertical padding of 4 around the clickable text.
                            TextComponent.render(firstAction, androidx.compose.foundation.layout.b_2.i(firstActionClick, 0.0F, verticalPadding, 1), themeColors.primary, firstTextSize, null, semiBold,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
                            // A horizontal gap of 16 separates the two actions in the row.
                            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.p(empty, spacing16));
                            String secondAction = PageBinder.stringRes(composerImpl, 2131755159);
                            long secondTextSize = UiHelpers.sp(12);
                            UiModifier secondActionShape = ClipModifiers.clip(empty, Shapes.rounded(cornerRadius));
                            // This group holds one remembered slot: the click handler of the
                            // second action, kept across compositions.
                            composerImpl.startReplaceableGroup(-1401599653);
                            ActionHandlerFunction navigationHandler = (ActionHandlerFunction) secondaryValue;
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // Each call therefore keeps its own slot in the same order, even when
                            // the first one already reports a change.
                            boolean inputsChanged = composerImpl.changed(navigationHandler) | composerImpl.changed(card);
                            Object remembered = composerImpl.nextSlot();
                            // A new ScreenTaskDispatcher, built with tag 12 from the navigation
                            // handler and the card, is created and stored only on the first pass
                            // or when either input changed. Otherwise the stored instance is
                            // reused.
                            if (inputsChanged || remembered == ComposerDefaults.EMPTY) {
                                NavigationActionHandler navigationAction = (NavigationActionHandler) navigationHandler;
                                remembered = new ScreenTaskDispatcher(12, navigationAction, card);
                                composerImpl.updateValue(remembered);
                            }
                            ActionHandler secondActionClick = (ActionHandler) remembered;
                            // Closing the group here, before the text is drawn, keeps the
                            // remembered slot separate from the slots of the second action's text.
                            composerImpl.endGroup(false);
                            // The second action is drawn in the secondary text color, while the
                            // first uses the theme's primary color. Otherwise both share size,
                            // weight and padding.
                            TextComponent.render(secondAction, androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.f(secondActionShape,
                                    false, secondActionClick, 7), 0.0F, verticalPadding, 1), secondaryText, secondTextSize, null, semiBold, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composerImpl, 199680, 0, 131024);
                            W_2.w(composerImpl, false, true, false, false);
                            W_2.w(composerImpl, false, true, false, false);
                        }
                        // This closes the per-card group opened before the inner loop, after every
                        // card in the row has been emitted.
                        composerImpl.endGroup(false);
                        // The filler spacer sits in its own group, so rows with and without it
                        // keep a matching group structure. For example, with one card, card weight
                        // 1 plus spacer weight 1 gives the card half of the row.
                        composerImpl.startReplaceableGroup(-84436783);
                        // A lone card in the last row keeps half the width.
                        if (row.size() == 1) {
                            Spacers.spacer(composerImpl, LayoutWeight.weight(1.0F));
                        }
                        W_2.w(composerImpl, false, false, true, false);
                        composerImpl.endGroup(false);
                    }
                    W_2.w(composerImpl, false, false, true, false);
                    composerImpl.endGroup(false);
                    return unit;
                }
            case 3:
                // Case 3 delegates to renderHeader, which runs its own skip check and returns
                // UnitValue.INSTANCE in both paths.
                return renderHeader(composerObject, changedFlags);
        }
        // Reached only for a caseIndex with no branch above. It returns the same unit value as the
        // drawing branches.
        return UnitValue.INSTANCE;
    }
}
