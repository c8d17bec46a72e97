package app.ui.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.audio.AudioRouterKt;

import app.dispatch2.DispatchLambda;

import app.duplex.DuplexVoice;
import app.duplex.VoiceGender;

import app.flow.IconButtonComponent;
import app.flow.TextComponent;

import app.font.FontWeight;

import app.functions.ComposeFunction2;

import app.graphics.ColorUtils;
import app.graphics.ColorValues;
import app.graphics.SolidColorPainter;

import app.icons.IconCache;

import app.layout.Arrangements;
import app.layout.BoxMeasure;
import app.layout.ColumnMeasure;
import app.layout.LayoutArrangement;
import app.layout.RowMeasure;

import app.measure.LayoutPolicy;
import app.measure.Layouts;

import app.modifier.Alignments;
import app.modifier.BoxAlignment;
import app.modifier.HorizontalAlign;
import app.modifier.UiModifier;
import app.modifier.VerticalAlign;

import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;

import app.rect.RectangleOutline;

import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeApplier;
import app.runtime.ComposeHelpers;
import app.runtime.ComposerImpl;

import app.shape.CornerShapes;

import app.theme.Palette;

import app.ui.compose.UiHelpers;

import app.util.PageBinder;

import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.LineCommand;
import app.vector.MoveToNode;
import app.vector.PathNodeConstants;
import app.vector.RelativeLineCommand;
import app.vector.VectorDefaults;

import app.voicechat.VoiceChatViewModel;

import app.widgets.ScrollSupport;

import androidx.fragment.app.W_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/*
 * Composable content of several screens; caseIndex selects which one is drawn. This file keeps the
 * voice list (caseIndex 4); kinds 0 to 3 are in ContentLambdaCases.java, which waits on README's
 * left-out list.
 */
public final class ContentLambda extends Lambda implements ComposeFunction2 {
    /**
     * The meaning of primary, secondary, tertiary and quaternary depends on caseIndex. Each case
     * casts them to the types its constructor call supplied, so passing any other type fails with
     * ClassCastException only when that case is drawn.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;

    public ContentLambda(ArrayList list, State mutableBooleanState, VoiceChatViewModel voiceChatViewModel, n3.a_2 themeColors) {
        // The arity of 2 matches invoke: a composer and the changed flags.
        super(2);
        // caseIndex 4 has no case label of its own and is drawn by the default branch, the voice
        // list. Here secondary is the voices, tertiary is the selected-id state, primary is the
        // view model and quaternary is the theme colours.
        this.caseIndex = 4;
        this.secondary = list;
        this.tertiary = mutableBooleanState;
        this.primary = voiceChatViewModel;
        this.quaternary = themeColors;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        RectangleOutline shape = ColorUtils.RECTANGLE;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once. Each case then casts only the ones it uses.
        Object quaternaryValue = this.quaternary;
        Object primaryValue = this.primary;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        switch (this.caseIndex) {
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return unit;
                    }
                    X.l_2 empty = app.modifier.ModifierBuilder.Companion;
                    float spacing16 = 16;
                    UiModifier modifier = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.b_2.g(empty, spacing16), ScrollSupport.rememberScrollState(composer));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-483455358);
                    LayoutArrangement columnArrangement = Arrangements.TOP;
                    HorizontalAlign columnAlignment = Alignments.START;
                    LayoutPolicy columnPolicy = ColumnMeasure.columnPolicy(columnArrangement, columnAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int columnHash = composerImpl.compoundKeyHash;
                    ComposeApplier columnApplier = composerImpl.currentLocals();
                    NodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    app.lambda.ContentLambda columnContent = Layouts.materializer(modifier);
                    boolean validApplier = composerImpl.applier instanceof ApplyNode;
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.setNodeValue(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    ComposeHelpers.setNodeValue(composerImpl, NodeSetters.SET_LOCALS, columnApplier);
                    NodeSetter setCompoundHash = NodeSetters.SET_HASH;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(columnHash))) {
                        W_2.t(columnHash, composerImpl, columnHash, setCompoundHash);
                    }
                    W_2.u(0, columnContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                    String header = PageBinder.stringRes(composerImpl, 2131755281);
                    long headerSize = UiHelpers.sp(13);
                    FontWeight bold = FontWeight.BOLD;
                    long secondaryText = Palette.TEXT_SECONDARY;
                    float padding4 = 4;
                    TextComponent.text(header, androidx.compose.foundation.layout.b_2.j(empty, padding4, padding4, 0.0F, padding4, 4), secondaryText, headerSize, null, bold, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024);
                    composerImpl.startReplaceableGroup(-630350683);
                    // The voices come from secondary. An empty list draws only the header text.
                    for (DuplexVoice voice : (List<DuplexVoice>) secondaryValue) {
                        // A voice counts as selected when its id equals the string held in
                        // tertiary's state. When no id matches, no row shows the check.
                        boolean selected = Intrinsics.areEqual(voice.id, (String) ((State) tertiaryValue).getValue());
                        UiModifier itemShape = T3.a_2.s(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(empty,
                                1.0F), 0.0F, 8, 0.0F, 0.0F, 13), CornerShapes.rounded(spacing16));
                        long white = ColorValues.WHITE;
                        UiModifier itemBackground = androidx.compose.foundation.a_2.b(itemShape, white, shape);
                        VoiceChatViewModel viewModel = (VoiceChatViewModel) primaryValue;
                        // Tapping anywhere on a voice row runs DispatchLambda with the view model
                        // and this voice.
                        UiModifier itemModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(itemBackground, false,
                                new DispatchLambda(6, viewModel, voice), 7), 14);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        composerImpl.startReplaceableGroup(693286680);
                        LayoutArrangement rowStart = Arrangements.START;
                        LayoutPolicy itemPolicy = RowMeasure.rowPolicy(rowStart, centerVertically, composerImpl);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int itemHash = composerImpl.compoundKeyHash;
                        ComposeApplier itemApplier = composerImpl.currentLocals();
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor itemConstructor = NodeSetters.CONSTRUCTOR;
                        app.lambda.ContentLambda itemContent = Layouts.materializer(itemModifier);
                        if (!validApplier) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(itemConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter itemSetPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeHelpers.setNodeValue(composerImpl, itemSetPolicy, itemPolicy);
                        NodeSetter itemSetLocals = NodeSetters.SET_LOCALS;
                        ComposeHelpers.setNodeValue(composerImpl, itemSetLocals, itemApplier);
                        NodeSetter itemSetHash = NodeSetters.SET_HASH;
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(itemHash))) {
                            W_2.t(itemHash, composerImpl, itemHash, itemSetHash);
                        }
                        W_2.u(0, itemContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                        UiModifier textWeight = w.M_2.a(1.0F);
                        composerImpl.startReplaceableGroup(-483455358);
                        LayoutPolicy textPolicy = ColumnMeasure.columnPolicy(Arrangements.TOP, columnAlignment, composerImpl);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int textHash = composerImpl.compoundKeyHash;
                        ComposeApplier textApplier = composerImpl.currentLocals();
                        app.lambda.ContentLambda textContent = Layouts.materializer(textWeight);
                        if (!validApplier) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(itemConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.setNodeValue(composerImpl, itemSetPolicy, textPolicy);
                        ComposeHelpers.setNodeValue(composerImpl, itemSetLocals, textApplier);
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(textHash))) {
                            W_2.t(textHash, composerImpl, textHash, itemSetHash);
                        }
                        W_2.u(0, textContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                        composerImpl.startReplaceableGroup(693286680);
                        LayoutPolicy nameRowPolicy = RowMeasure.rowPolicy(rowStart, centerVertically, composerImpl);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int nameRowHash = composerImpl.compoundKeyHash;
                        ComposeApplier nameRowApplier = composerImpl.currentLocals();
                        app.lambda.ContentLambda nameRowContent = Layouts.materializer(empty);
                        if (!validApplier) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(itemConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.setNodeValue(composerImpl, itemSetPolicy, nameRowPolicy);
                        ComposeHelpers.setNodeValue(composerImpl, itemSetLocals, nameRowApplier);
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(nameRowHash))) {
                            W_2.t(nameRowHash, composerImpl, nameRowHash, itemSetHash);
                        }
                        W_2.u(0, nameRowContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                        FontWeight nameWeight = FontWeight.BOLD;
                        TextComponent.text(voice.displayName, null, 0L, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                196608, 0, 131038);
                        // A fixed 6 gap sits between the voice name and the gender badge.
                        AudioRouterKt.spacer(composerImpl, androidx.compose.foundation.layout.c_2.p(empty, 6));
                        VoiceGender female = VoiceGender.FEMALE;
                        // Only FEMALE gets the first label. Every other value, including null,
                        // gets the second one.
                        String genderLabel = voice.gender == female ? "女" : "男";
                        long genderSize = UiHelpers.sp(10);
                        long tertiaryText = Palette.TEXT_HINT;
                        TextComponent.text(genderLabel, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(T3.a_2.s(empty,
                                CornerShapes.rounded(padding4)), ColorUtils.color(4294047225L), shape), 5, 1), tertiaryText, genderSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
                        W_2.w(composerImpl, false, true, false, false);
                        long descriptionColor = Palette.TEXT_SECONDARY;
                        long descriptionSize = UiHelpers.sp(12);
                        UiModifier descriptionModifier = androidx.compose.foundation.layout.b_2.j(empty, 0.0F, padding4, 0.0F, 0.0F, 13);
                        TextComponent.text(voice.description, descriptionModifier, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                3120, 0, 131056);
                        W_2.w(composerImpl, false, true, false, false);
                        // A fixed 12 gap keeps the selection indicator clear of the text column,
                        // which takes the remaining width.
                        AudioRouterKt.spacer(composerImpl, androidx.compose.foundation.layout.c_2.p(empty, 12));
                        UiModifier indicatorModifier = androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.m(empty,
                                24), CornerShapes.CIRCLE), selected ? ((n3.a_2) quaternaryValue).a : ColorUtils.color(4293060848L), shape);
                        BoxAlignment center = Alignments.CENTER;
                        composerImpl.startReplaceableGroup(733328855);
                        LayoutPolicy indicatorPolicy = BoxMeasure.boxPolicy(center, false, composerImpl);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int indicatorHash = composerImpl.compoundKeyHash;
                        ComposeApplier indicatorApplier = composerImpl.currentLocals();
                        app.lambda.ContentLambda indicatorContent = Layouts.materializer(indicatorModifier);
                        if (!validApplier) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(itemConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.setNodeValue(composerImpl, itemSetPolicy, indicatorPolicy);
                        ComposeHelpers.setNodeValue(composerImpl, itemSetLocals, indicatorApplier);
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(indicatorHash))) {
                            W_2.t(indicatorHash, composerImpl, indicatorHash, itemSetHash);
                        }
                        W_2.u(0, indicatorContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                        // The check icon is emitted only when selected is true, so it sits in its
                        // own group. Toggling the selection does not disturb the indicator's other
                        // slots.
                        composerImpl.startReplaceableGroup(171994058);
                        if (selected) {
                            // The check icon is built once and cached.
                            ImageVector checkIcon = IconCache.checkIcon;
                            if (checkIcon == null) {
                                // The path coordinates below are in the 24 by 24 viewport given
                                // here. Changing these sizes would rescale or crop the check mark.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.DEFAULT_FILL;
                                long black = ColorValues.BLACK;
                                SolidColorPainter fill = new SolidColorPainter(black);
                                ArrayList path = new ArrayList<>(32);
                                // The outline starts at (9, 16.17), the inner corner of the check.
                                path.add(new MoveToNode(9.0F, 16.17F));
                                path.add(new LineCommand(4.83F, 12.0F));
                                // This is relative to (4.83, 12), so it reaches (3.41, 13.41).
                                path.add(new RelativeLineCommand(-1.42F, 1.41F));
                                path.add(new LineCommand(9.0F, 19.0F));
                                path.add(new LineCommand(21.0F, 7.0F));
                                // This is relative to (21, 7), so it reaches (19.59, 5.59), the
                                // inner edge of the long stroke.
                                path.add(new RelativeLineCommand(-1.41F, -1.41F));
                                // The path returns to its starting point, so CLOSE adds no further
                                // segment.
                                path.add(new LineCommand(9.0F, 16.17F));
                                path.add(PathNodeConstants.CLOSE);
                                ImageVectorBuilder.addPath(builder, path, fill);
                                checkIcon = builder.build();
                                IconCache.checkIcon = checkIcon;
                            }
                            // The check is drawn white at size 16, centred by the Box policy
                            // inside the 24-wide circle.
                            IconButtonComponent.render(checkIcon, null, androidx.compose.foundation.layout.c_2.m(empty, spacing16), white, composerImpl, 3504, 0);
                        }
                        W_2.w(composerImpl, false, false, true, false);
                        W_2.w(composerImpl, false, false, true, false);
                        composerImpl.endGroup(false);
                    }
                    W_2.w(composerImpl, false, false, true, false);
                    composerImpl.endGroup(false);
                    return unit;
                }
        }
    }
}
