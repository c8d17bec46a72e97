/*
 * Draws one of two Compose screens from a single two-argument lambda: a list of audio devices when
 * caseIndex is 2, and a voice picker for every other value. The four untyped fields hold that
 * screen's inputs, and invoke casts them differently in each branch, so the constructor's argument
 * order must match the branch it selects. Each branch first skips all work when the change flags
 * and the composer allow it. It then emits nested layout nodes by hand, in a fixed order: open a
 * group, create or reuse a node, set its measure policy, locals and key hash, then draw the
 * children. Taps reach the view models through small action objects built for each row, and
 * selection and scan data are read from Compose State values, so changes to them draw the screen
 * again.
 */
package app.ui.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.audio.AudioRouterKt;

import app.devices.DeviceUiItem;
import app.devices.DevicesUiState;
import app.devices.DevicesViewModel;

import app.ui.ActionTask;
import app.ui.TaskDispatcher;
import app.ui.compose.MathUtils;

import app.util.AppUtilsKt;

import java.util.Collection;
import java.util.Iterator;
import kotlin.text.StringsKt;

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
 * devices list (caseIndex 2) and the voice list (caseIndex 4); kinds 0, 1 and 3 are in
 * ContentLambdaCases.java, which waits on README's left-out list.
 */
public final class ContentLambda extends Lambda implements ComposeFunction2 {
    /**
     * Chooses the branch of invoke. The value 2 draws the device list, and every other value,
     * including the 4 set by the list-and-state constructor, draws the voice list. The field is
     * final, so an instance always draws the same screen.
     */
    public final int caseIndex;
    /**
     * Untyped. The device branch casts it to a List of DeviceUiItem, and the voice branch casts it
     * to VoiceChatViewModel. A value of the wrong type only fails, with a ClassCastException, when
     * invoke runs.
     */
    public final Object primary;
    /**
     * Both branches cast it to n3.a_2 and read its a and b fields as long colors. Field a is the
     * accent of every device row and the fill of the selected voice indicator, and field b is
     * passed unchanged to each device row.
     */
    public final Object quaternary;
    /**
     * In the device branch this is a State of DevicesUiState, read for its scanning flag and its
     * scanned list. In the voice branch it is the List of DuplexVoice to show, in order.
     */
    public final Object secondary;
    /**
     * In the device branch this is the DevicesViewModel handed to every click action. In the voice
     * branch it is a State whose String value is the id of the selected voice.
     */
    public final Object tertiary;

    /**
     * Sets up the voice list. Index 4 has no case of its own, so invoke draws it in the default
     * branch. The view model goes to primary and the list to secondary, the reverse of the
     * argument order used by the generic constructor, which matches the casts in that branch.
     */
    public ContentLambda(ArrayList list, State mutableBooleanState, VoiceChatViewModel voiceChatViewModel, n3.a_2 themeColors) {
        // Arity 2 matches invoke, which receives the composer and the change flags.
        super(2);
        this.caseIndex = 4;
        this.secondary = list;
        this.tertiary = mutableBooleanState;
        this.primary = voiceChatViewModel;
        this.quaternary = themeColors;
    }

    /**
     * This constructor stores its arguments in order, with no checks. Index 2 draws the devices
     * list; any index with no case of its own here falls into the default branch.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, int index) {
        super(2);
        this.caseIndex = index;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Passed as the shape argument of every background call in both branches. Corner rounding
        // comes from the CornerShapes values applied in the inner calls of each modifier chain.
        RectangleOutline shape = ColorUtils.RECTANGLE;
        Unit unit = Unit.INSTANCE;
        Object quaternaryValue = this.quaternary;
        Object primaryValue = this.primary;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        // Only 2 has a case here, so every other index reaches default.
        switch (this.caseIndex) {
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    // Masking the flags with 11 keeps bits 0, 1 and 3. A result of 2, together
                    // with a composer that reports it is skipping, skips the whole group and keeps
                    // the output of the previous composition. Example: flags 2 give 2 and may
                    // skip, while flags 3 give 3 and always draw.
                    if ((((Number) changedFlags).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return unit;
                    }
                    X.l_2 empty = app.modifier.ModifierBuilder.Companion;
                    // The scroll state comes from the composer, so the scroll position survives
                    // recomposition. The two 16 values then go onto the outer column's modifier,
                    // after the scroll.
                    UiModifier scrolled = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.c_2.c, ScrollSupport.rememberScrollState(composer));
                    float spacing16 = 16;
                    UiModifier modifier = androidx.compose.foundation.layout.b_2.h(scrolled, spacing16, spacing16);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Every layout node in this branch opens in the same order: a replaceable
                    // group, the measure policy, a second group, the key hash and locals, then the
                    // node itself. Dropping or reordering any of these breaks the pairing the
                    // composer expects when the groups close again.
                    composerImpl.startReplaceableGroup(-483455358);
                    LayoutArrangement columnArrangement = Arrangements.TOP;
                    HorizontalAlign columnAlignment = Alignments.START;
                    LayoutPolicy columnPolicy = ColumnMeasure.columnPolicy(columnArrangement, columnAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    // Read before startNode, so the hash belongs to the position where the column
                    // is placed.
                    int columnHash = composerImpl.compoundKeyHash;
                    ComposeApplier columnApplier = composerImpl.currentLocals();
                    NodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    app.lambda.ContentLambda columnContent = Layouts.materializer(modifier);
                    // Computed once and reused for every nested node in this branch. If the
                    // applier is not an ApplyNode, invalidApplier is called and drawing stops by
                    // throwing.
                    boolean validApplier = composerImpl.applier instanceof ApplyNode;
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    // The first composition creates the node from the shared constructor, and
                    // later compositions reuse the node already in the tree at this position.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    // The measure policy and locals are passed to setNodeValue on every pass, each
                    // with the setter that applies it to the current node.
                    ComposeHelpers.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeHelpers.setNodeValue(composerImpl, setLocals, columnApplier);
                    NodeSetter setCompoundHash = NodeSetters.SET_HASH;
                    // The key hash is written only when inserting or when the stored slot holds a
                    // different value. A recomposition at an unchanged position therefore leaves
                    // it alone.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(columnHash))) {
                        W_2.t(columnHash, composerImpl, columnHash, setCompoundHash);
                    }
                    W_2.u(0, columnContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                    // The header row holds the title column and the scan button, spread apart and
                    // centered vertically, across the full width.
                    UiModifier headerModifier = androidx.compose.foundation.layout.c_2.e(empty, 1.0F);
                    LayoutArrangement headerArrangement = Arrangements.SPACE_BETWEEN;
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    composerImpl.startReplaceableGroup(693286680);
                    LayoutPolicy headerPolicy = RowMeasure.rowPolicy(headerArrangement, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int headerHash = composerImpl.compoundKeyHash;
                    ComposeApplier headerApplier = composerImpl.currentLocals();
                    app.lambda.ContentLambda headerContent = Layouts.materializer(headerModifier);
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
                    ComposeHelpers.setNodeValue(composerImpl, setMeasurePolicy, headerPolicy);
                    ComposeHelpers.setNodeValue(composerImpl, setLocals, headerApplier);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(headerHash))) {
                        W_2.t(headerHash, composerImpl, headerHash, setCompoundHash);
                    }
                    W_2.u(0, headerContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                    // Weight 1 lets the title column take whatever width the button does not need.
                    UiModifier titleWeight = w.M_2.a(1.0F);
                    float padding12 = 12;
                    UiModifier titleModifier = androidx.compose.foundation.layout.b_2.j(titleWeight, 0.0F, 0.0F, padding12, 0.0F, 11);
                    composerImpl.startReplaceableGroup(-483455358);
                    LayoutPolicy titlePolicy = ColumnMeasure.columnPolicy(columnArrangement, columnAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int titleHash = composerImpl.compoundKeyHash;
                    ComposeApplier titleApplier = composerImpl.currentLocals();
                    app.lambda.ContentLambda titleContent = Layouts.materializer(titleModifier);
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
                    ComposeHelpers.setNodeValue(composerImpl, setMeasurePolicy, titlePolicy);
                    ComposeHelpers.setNodeValue(composerImpl, setLocals, titleApplier);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(titleHash))) {
                        W_2.t(titleHash, composerImpl, titleHash, setCompoundHash);
                    }
                    W_2.u(0, titleContent, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                    // Title and subtitle both come from string resources. The title is bold 18 sp
                    // text in the title color, and the subtitle is 12 sp text in the secondary
                    // color.
                    String title = PageBinder.stringRes(composerImpl, 2131755175);
                    FontWeight bold = FontWeight.BOLD;
                    long titleSize = UiHelpers.sp(18);
                    long primaryText = Palette.TEXT_TITLE;
                    TextComponent.text(title, null, primaryText, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0,
                            131026);
                    String subtitle = PageBinder.stringRes(composerImpl, 2131755174);
                    long secondaryText = Palette.TEXT_SECONDARY;
                    long subtitleSize = UiHelpers.sp(12);
                    float padding4 = 4;
                    TextComponent.text(subtitle, androidx.compose.foundation.layout.b_2.j(empty, 0.0F, padding4, 0.0F, 0.0F, 13), secondaryText, subtitleSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
                    W_2.w(composerImpl, false, true, false, false);
                    // Reading getValue during composition subscribes this scope to the state, so a
                    // change in the scanning flag or in the scanned list draws the branch again.
                    State uiState = (State) secondaryValue;
                    int labelKey;
                    int labelRes;
                    // Each state passes W_2.n its own key together with its resource id. The label
                    // lookup therefore sits in a separate group for scanning and for idle.
                    if (((DevicesUiState) uiState.getValue()).scanning) {
                        labelKey = -453454832;
                        labelRes = 2131755181;
                    } else {
                        labelKey = -453453173;
                        labelRes = 2131755165;
                    }
                    String buttonLabel = W_2.n(composerImpl, labelKey, labelRes, composerImpl, false);
                    // The button is a rounded box filled with the title color, carrying white 12
                    // sp medium text.
                    UiModifier buttonBackground = androidx.compose.foundation.a_2.b(T3.a_2.s(empty, CornerShapes.rounded(padding12)), primaryText, shape);
                    DevicesViewModel viewModel = (DevicesViewModel) tertiaryValue;
                    // A new TaskDispatcher holding the view model and the state is built on each
                    // composition and serves as the button's click action.
                    TextComponent.text(buttonLabel, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(buttonBackground, false,
                            new TaskDispatcher(15, viewModel, uiState), 7), padding12, 8), ColorValues.WHITE, UiHelpers.sp(12), null, FontWeight.MEDIUM, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131024);
                    W_2.w(composerImpl, false, true, false, false);
                    float padding20 = 20;
                    // A spacer of 20 separates the header from the device rows.
                    AudioRouterKt.spacer(composerImpl, androidx.compose.foundation.layout.c_2.g(empty, padding20));
                    composerImpl.startReplaceableGroup(-1093038384);
                    // primary is the device list. An empty list draws no rows, but the surrounding
                    // group is still opened and closed.
                    Iterator iterator = ((List) primaryValue).iterator();
                    n3.a_2 themeColors = (n3.a_2) quaternaryValue;
                    while (iterator.hasNext()) {
                        DeviceUiItem item = (DeviceUiItem) iterator.next();
                        // Read once and used for the label, the disconnected flag, the action and
                        // whether the battery shows.
                        boolean connected = item.connected;
                        // item.mac ties this device's group, and the slots inside it, to the
                        // device rather than to its position. Remembered state then follows the
                        // device when the list reorders, so each device in the list needs its own
                        // key.
                        composerImpl.startMovableGroup(-453427882, item.mac);
                        // The same headphones icon getter is called for every row.
                        h0.f_2 headphonesIcon = AppUtilsKt.getHeadphonesIcon();
                        long accentColor = themeColors.a;
                        String deviceName = item.name;
                        // A blank name, including one made only of spaces, is replaced by a
                        // fallback string resource.
                        if (StringsKt.isBlank(deviceName)) {
                            deviceName = PageBinder.stringRes(composerImpl, 2131755185);
                        }
                        Integer battery = item.battery;
                        // A battery of 85 gives "85%", and a null battery gives "--".
                        String batteryText = battery != null ? battery.intValue() + "%" : "--";
                        String batteryLabel = PageBinder.stringRes(composerImpl, 2131755290);
                        // Connected and disconnected devices get different action labels, each
                        // looked up under its own key.
                        String actionLabel = connected ? W_2.n(composerImpl, -453412141, 2131755182, composerImpl, false)
                                : W_2.n(composerImpl, -453410379, 2131755169, composerImpl, false);
                        boolean disconnected = !connected;
                        // The action is built with the view model, the item and the connected flag
                        // as read in this composition.
                        ActionTask action = new ActionTask(2, viewModel, item, connected);
                        // The battery level shows only for a connected device that reports one.
                        boolean showBattery = connected && battery != null;
                        // The value is clamped to 0..100 and then divided by 100. For example, 42
                        // gives 0.42, 150 gives 1.0, and both -5 and null give 0.0.
                        float batteryFraction = MathUtils.coerceIn(battery != null ? battery.intValue() : 0, 0, 100) / 100.0F;
                        // Draws the row, passing the inverse of connected as the disconnected
                        // flag.
                        app.ui.KeyDispatcher.renderContent(headphonesIcon, accentColor, themeColors.b, deviceName, item.subtitle, batteryText, batteryLabel, actionLabel, disconnected, action, showBattery, batteryFraction, composerImpl, 0, 0, 0);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceableGroup(-1093005832);
                    // The other-devices section, its title included, is drawn only when the
                    // scanned list is non-empty. The replaceable group around it is opened either
                    // way, so the slots that follow stay aligned.
                    if (!((Collection) ((DevicesUiState) uiState.getValue()).scanned).isEmpty()) {
                        String otherTitle = PageBinder.stringRes(composerImpl, 2131755180);
                        FontWeight sectionWeight = FontWeight.BOLD;
                        long sectionSize = UiHelpers.sp(14);
                        long sectionColor = Palette.TEXT_TITLE;
                        TextComponent.text(otherTitle, androidx.compose.foundation.layout.b_2.j(empty, 0.0F, padding20, 0.0F, padding4, 5), sectionColor, sectionSize, null, sectionWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024);
                        // Scanned devices are drawn with fixed values: battery text "--", no
                        // battery label, the disconnected flag set, no battery bar and fraction 0.
                        // These rows are not keyed by mac, so their slots follow their position in
                        // the list.
                        for (DeviceUiItem otherItem : (List<DeviceUiItem>) ((DevicesUiState) uiState.getValue()).scanned) {
                            h0.f_2 otherIcon = AppUtilsKt.getHeadphonesIcon();
                            long otherAccent = themeColors.a;
                            String otherName = otherItem.name;
                            // Every scanned row shows the same action label resource.
                            String otherActionLabel = PageBinder.stringRes(composerImpl, 2131755169);
                            // The click action holds the view model and this scanned item.
                            TaskDispatcher otherAction = new TaskDispatcher(16, viewModel, otherItem);
                            app.ui.KeyDispatcher.renderContent(otherIcon, otherAccent, themeColors.b, otherName, otherItem.subtitle, "--", null, otherActionLabel, true, otherAction, false, 0.0F, composerImpl, 100859904, 0,
                                    3136);
                        }
                    }
                    W_2.w(composerImpl, false, false, true, false);
                    composerImpl.endGroup(false);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Applies the same skip test as the device branch: flags masked with 11 equal
                    // to 2, plus a skipping composer, keeps the previous output.
                    if ((((Number) changedFlags).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return unit;
                    }
                    X.l_2 empty = app.modifier.ModifierBuilder.Companion;
                    float spacing16 = 16;
                    // Here the 16 is applied before the vertical scroll, the reverse of the device
                    // branch's order.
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
                    // Computed once and reused for every node in each voice row. If the applier is
                    // not an ApplyNode, invalidApplier is called and drawing stops.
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
                    // The section header is bold 13 sp secondary-colored text with 4 of spacing.
                    String header = PageBinder.stringRes(composerImpl, 2131755281);
                    long headerSize = UiHelpers.sp(13);
                    FontWeight bold = FontWeight.BOLD;
                    long secondaryText = Palette.TEXT_SECONDARY;
                    float padding4 = 4;
                    TextComponent.text(header, androidx.compose.foundation.layout.b_2.j(empty, padding4, padding4, 0.0F, padding4, 4), secondaryText, headerSize, null, bold, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024);
                    // A replaceable group wraps the whole voice loop, so the list sits in one
                    // group however many voices it has.
                    composerImpl.startReplaceableGroup(-630350683);
                    // Draws one rounded white row per voice, in list order. An empty list draws
                    // only the header.
                    for (DuplexVoice voice : (List<DuplexVoice>) secondaryValue) {
                        // A voice is selected when its id equals the state's String value, and
                        // areEqual also treats two nulls as equal. For example, a state of "v2"
                        // selects only the voice whose id is "v2". Reading the state here makes a
                        // selection change draw the rows again.
                        boolean selected = Intrinsics.areEqual(voice.id, (String) ((State) tertiaryValue).getValue());
                        // Each row's shape combines full width, 8 of spacing and corner rounding
                        // of 16.
                        UiModifier itemShape = T3.a_2.s(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(empty,
                                1.0F), 0.0F, 8, 0.0F, 0.0F, 13), CornerShapes.rounded(spacing16));
                        long white = ColorValues.WHITE;
                        // The white fill is also reused as the color of the check mark further
                        // down.
                        UiModifier itemBackground = androidx.compose.foundation.a_2.b(itemShape, white, shape);
                        VoiceChatViewModel viewModel = (VoiceChatViewModel) primaryValue;
                        // Tapping a row runs a DispatchLambda built with the view model and this
                        // voice.
                        UiModifier itemModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(itemBackground, false,
                                new DispatchLambda(6, viewModel, voice), 7), 14);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        composerImpl.startReplaceableGroup(693286680);
                        LayoutArrangement rowStart = Arrangements.START;
                        // Each row lays out, from start to end, a text column, a 12 spacer and the
                        // selection indicator, all centered vertically.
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
                        // Weight 1 lets the text column fill the width left by the 12 spacer and
                        // the 24 indicator.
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
                        // The name row holds the bold display name, a spacer of 6 and the gender
                        // tag.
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
                        // No color or size is given, so the name uses the text defaults apart from
                        // bold weight.
                        TextComponent.text(voice.displayName, null, 0L, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                196608, 0, 131038);
                        AudioRouterKt.spacer(composerImpl, androidx.compose.foundation.layout.c_2.p(empty, 6));
                        VoiceGender female = VoiceGender.FEMALE;
                        // The first label is used for FEMALE, and the second for every other
                        // gender value.
                        String genderLabel = voice.gender == female ? "女" : "男";
                        long genderSize = UiHelpers.sp(10);
                        long tertiaryText = Palette.TEXT_HINT;
                        // The tag is hint-colored 10 sp text on a small rounded box with a fixed
                        // fill.
                        TextComponent.text(genderLabel, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(T3.a_2.s(empty,
                                CornerShapes.rounded(padding4)), ColorUtils.color(4294047225L), shape), 5, 1), tertiaryText, genderSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
                        W_2.w(composerImpl, false, true, false, false);
                        long descriptionColor = Palette.TEXT_SECONDARY;
                        long descriptionSize = UiHelpers.sp(12);
                        // The description is 12 sp text in the secondary color below the name row,
                        // with 4 of spacing.
                        UiModifier descriptionModifier = androidx.compose.foundation.layout.b_2.j(empty, 0.0F, padding4, 0.0F, 0.0F, 13);
                        TextComponent.text(voice.description, descriptionModifier, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                3120, 0, 131056);
                        W_2.w(composerImpl, false, true, false, false);
                        // A spacer of 12 separates the text column from the indicator.
                        AudioRouterKt.spacer(composerImpl, androidx.compose.foundation.layout.c_2.p(empty, 12));
                        // The indicator is a 24 circle filled with the theme's a color when the
                        // voice is selected, and with a fixed color otherwise.
                        UiModifier indicatorModifier = androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.m(empty,
                                24), CornerShapes.CIRCLE), selected ? ((n3.a_2) quaternaryValue).a : ColorUtils.color(4293060848L), shape);
                        BoxAlignment center = Alignments.CENTER;
                        composerImpl.startReplaceableGroup(733328855);
                        // The box centers its content, so the check sits in the middle of the
                        // circle.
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
                        // This group is opened whether or not the check is drawn, so toggling the
                        // selection does not shift the slots that follow.
                        composerImpl.startReplaceableGroup(171994058);
                        if (selected) {
                            // The check icon is built once and cached.
                            ImageVector checkIcon = IconCache.checkIcon;
                            // Only the first selected draw reaches the builder. Later draws find
                            // the icon in IconCache.checkIcon and skip straight to rendering it.
                            if (checkIcon == null) {
                                // Sets up a 24 by 24 icon whose viewport is also 24 by 24, so the
                                // path coordinates below are in those units.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.DEFAULT_FILL;
                                long black = ColorValues.BLACK;
                                SolidColorPainter fill = new SolidColorPainter(black);
                                // Trace of the path: move to (9,16.17), line to (4.83,12), then a
                                // relative line of (-1.42,1.41) ending at (3.41,13.41). It
                                // continues to (9,19) and (21,7), then a relative line of
                                // (-1.41,-1.41) ending at (19.59,5.59), then back to (9,16.17),
                                // and closes. The shape is filled black.
                                ArrayList path = new ArrayList<>(32);
                                path.add(new MoveToNode(9.0F, 16.17F));
                                path.add(new LineCommand(4.83F, 12.0F));
                                path.add(new RelativeLineCommand(-1.42F, 1.41F));
                                path.add(new LineCommand(9.0F, 19.0F));
                                path.add(new LineCommand(21.0F, 7.0F));
                                path.add(new RelativeLineCommand(-1.41F, -1.41F));
                                path.add(new LineCommand(9.0F, 16.17F));
                                path.add(PathNodeConstants.CLOSE);
                                ImageVectorBuilder.addPath(builder, path, fill);
                                checkIcon = builder.build();
                                IconCache.checkIcon = checkIcon;
                            }
                            // The check is drawn at size 16 inside the 24 circle, with white
                            // passed as its color.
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
