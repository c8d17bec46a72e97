/*
 * Renders two screens from one composable lambda, chosen by mode. Mode 2 builds a settings column
 * with a centred logo and version label, three settings items and two footer texts. Every other
 * mode builds the profile screen, with an avatar loaded from a stored file path, two text fields
 * and a bottom button. Each constructor fills the seven Object slots in its own order and fixes
 * mode, and invoke casts the slots back for that mode, so a slot's type is set only by the
 * constructor that wrote it. Each layout node goes through the same steps: open groups, check the
 * applier, create or reuse the node, then set its policy and locals.
 */
package app.meeting.audio;

import app.ui.ScreenActionTask;
import app.ui.StateResetAction;

import app.flow.ActionButton;
import app.flow.TextComponent;
import app.flow.DialogHost;
import app.flow.StateLambda;
import app.flow.IconButtonComponent;
import app.flow.ScreenContent;

import app.nav.NavController;

import app.runtime.ComposableSetter;
import app.runtime.PathBuilder;
import app.runtime.ComposeStateHolder;
import app.runtime.MutableBooleanState;
import app.runtime.ComposeApplier;
import androidx.compose.runtime.Composer;
import app.runtime.ApplyNode;
import app.runtime.ComposeHelpers;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.EmptyValueKey;

import functions.ActionHandlerFunction;
import functions.ComposeFunction2;

import app.compose.ComposableLambda;

import focus.FocusModifier;
import composable.ComposableLambdaFactory;

import core.UnmatchedResultException;
import app.result.Unit;
import app.result.Failure;

import app.failure.Failures;

import app.graphics.BitmapImage;
import app.graphics.ColorUtils;
import app.graphics.ColorValues;
import app.graphics.SolidColorPainter;

import app.painter.Painter;

import app.ui.modifier.Modifier;
import app.modifier.ModifierBuilder;
import app.ui.modifier.AlignmentCompanion;
import app.modifier.HorizontalAlignment;
import app.modifier.BoxAlignment;

import app.ui.measure.MeasurePolicy;
import app.ui.measure.BoxFactory;
import app.layout.core.AlignmentKey;
import app.layout.core.AlignmentDefaults;

import app.node.LayoutMeasure;
import node.ComposeNode;
import node.ComposeNodeHost;
import node.LayoutModifier;

import app.layout.Arrangements;
import app.ui.layout.BoxLayouts;
import app.layout.ColumnMeasure;
import app.ui.layout.LayoutAlignments;
import app.layout.RowMeasure;
import app.layout.VerticalArrangement;

import app.ui3.ViewUtilsBase;

import app.text.StringTrimmer;

import app.textstyle.TextIndentSpec;

import app.arrange.Arrangement;

import app.click.ClickHandler;

import app.handlers.ScopedAction;

import app.devices.DevicesViewModel;

import app.minutes.MinutesViewModel;
import app.minutes.RecordingPhase;
import app.minutes.MeetingRecord;
import app.minutes.RecordingStatus;
import app.minutes.MinutesUiState;

import app.nav.graph.NavigationActionHandler;
import app.nav.graph.AppViewModel;
import app.nav.graph.NavigationActionLambda;

import app.util.PageBinder;

import app.audio.ImageComposable;
import app.audio.PainterResource;
import app.audio.TodoComposables;
import app.audio.AudioRouterKt;
import app.audio.AudioTextField;

import app.login.EmptyAction;
import app.login.StateUpdateAction;

import app.dispatch2.CalendarViewModel;

import app.translate.TranslateViewModel;

import app.voicechat.VoiceChatViewModel;

import app.ui.compose.UiHelpers;

import app.theme.ThemeColors;

import app.font.FontWeights;

import app.shape.RoundedCorners;

import app.draw.Surfaces;

import androidx.transition.ColorBrushKey;

import app.scope.ApplicationScope;

import app.icons.VectorIcon;
import app.icons.VectorBuilder;
import app.vector.VectorDefaults;

import app.startup2.StartupHolder;

import app.device.UserManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import androidx.fragment.app.W_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * ComposeScreenLambda's modes 2 and 3 (the settings screen and the profile screen), moved out of
 * ComposeScreenLambda.java, which keeps mode 0, the minutes list, and mode 1, the main container. Every constructor stores its seven arguments in the
 * generic fields first to seventh and sets mode. invoke reads them back by field and casts them in the matching case.
 */
public final class ComposeScreenLambdaCases extends ComposableLambda implements ComposeFunction2 {
    /**
     * Fixed by the constructor that ran: 2 for the settings screen, 3 for the profile screen.
     * invoke switches on it on every call.
     */
    public final int mode;
    /**
     * The seven slots are untyped, and their meaning depends on mode. invoke casts each slot to
     * the type its case expects and throws ClassCastException if the slot holds something else.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Mode 2, the settings screen. fourth receives the Context and fifth receives the first state
     * argument, the reverse of parameter order. invoke depends on this when it builds the
     * ScopedAction. first and second become the actions of the first two settings items, and third
     * is the scope for the third item's action.
     */
    public ComposeScreenLambdaCases(NavigationActionLambda navigationActionLambda, NavigationActionLambda navigationActionLambda2, ApplicationScope applicationScope, MutableBooleanState mutableBooleanState, Context context, MutableBooleanState mutableBooleanState2, MutableBooleanState mutableBooleanState3) {
        // Arity 2: invoke takes the composer and the change flags.
        super(2);
        this.mode = 2;
        this.first = navigationActionLambda;
        this.second = navigationActionLambda2;
        this.third = applicationScope;
        this.fifth = mutableBooleanState;
        this.fourth = context;
        // The last two states are crossed as well: seventh gets the second state and sixth gets
        // the third, which invoke passes back in parameter order when it builds the ScopedAction.
        this.seventh = mutableBooleanState2;
        this.sixth = mutableBooleanState3;
    }

    /**
     * Mode 3, the profile screen, taken by the default branch of invoke. invoke expects these
     * fields: fifth holds the avatar path string, fourth holds the version number, third holds the
     * text field value, seventh is the state the field's change action writes to, sixth is the
     * state the bottom button's action writes to. second is the Arrangement given to the avatar
     * click handler.
     */
    public ComposeScreenLambdaCases(StartupHolder startupHolder, Arrangement arrangement, MutableBooleanState mutableBooleanState, MutableBooleanState mutableBooleanState2, MutableBooleanState mutableBooleanState3, MutableBooleanState mutableBooleanState4, MutableBooleanState mutableBooleanState5) {
        super(2);
        this.mode = 3;
        this.first = startupHolder;
        this.second = arrangement;
        this.fifth = mutableBooleanState;
        this.fourth = mutableBooleanState2;
        this.third = mutableBooleanState3;
        this.seventh = mutableBooleanState4;
        this.sixth = mutableBooleanState5;
    }

    /**
     * The first argument is the Composer and the second holds the change flags. All seven fields
     * are copied to locals up front. Each case casts only the locals it uses, so a field a mode
     * never reads may stay null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same Unit instance is returned from both cases, whether they draw or skip.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.sixth;
        Object obj4 = this.first;
        Object obj5 = this.seventh;
        Object obj6 = this.third;
        Object obj7 = this.fourth;
        Object obj8 = this.fifth;
        Object obj9 = this.second;
        // Any mode other than 0, 1 or 2 falls through to default, the profile screen. A new mode
        // value gets no error; it renders that screen.
        switch (this.mode) {
            // Settings screen: an outer column holding a centred logo column, an items column and
            // a bottom-arranged footer column.
            case 2: {
                Composer composer3 = (Composer) obj;
                // When the flags masked with 11 equal 2 and the composer reports it is skipping,
                // the whole group is skipped and nothing is redrawn. Otherwise the screen is
                // rebuilt from the slots.
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer3).isSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    ModifierBuilder modifierBuilder2 = ModifierBuilder.Companion;
                    FillElement fillMaxSize = c_2.c;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    // Every column in this case opens the same two group keys in this order before
                    // its node is set up, so the group structure is the same on every pass.
                    composerImpl2.startGroup(-483455358);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment start = AlignmentCompanion.start;
                    // Top arrangement with start alignment. The same top value is reused by the
                    // next two columns, and start is reused by the items column.
                    MeasurePolicy access$columnMeasurePolicy = ColumnMeasure.columnMeasurePolicy(top, start, composerImpl2);
                    composerImpl2.startGroup(-1323940314);
                    // The key hash is read before the node is created so it can be compared with
                    // the remembered value once the policy and locals are set.
                    int i7 = composerImpl2.compoundKeyHash;
                    ComposeApplier currentLocals5 = composerImpl2.currentLocals();
                    ComposeNodeHost.host.getClass();
                    LayoutModifier materializeModifier2 = ComposeNode.setModifier;
                    FocusModifier node6 = BoxFactory.createNode(fillMaxSize);
                    // Checked once here and reused by every later column in this case. If the
                    // applier is not an ApplyNode, invalidApplier runs, and throw null ends the
                    // call with a NullPointerException even if invalidApplier returns.
                    boolean z3 = composerImpl2.applier instanceof ApplyNode;
                    if (!z3) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl2.validateNode();
                    // While inserting, a new node is created from setModifier. On later passes the
                    // node already in the tree is reused, and the setNode calls below update it.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(materializeModifier2);
                    } else {
                        composerImpl2.useExistingNode();
                    }
                    LayoutMeasure setMeasurePolicy2 = ComposeNode.setMeasurePolicy;
                    // The measure policy is set first, then the composition locals read just
                    // above.
                    ComposeHelpers.setNode(composerImpl2, setMeasurePolicy2, access$columnMeasurePolicy);
                    LayoutMeasure setLocals2 = ComposeNode.setLocals;
                    ComposeHelpers.setNode(composerImpl2, setLocals2, currentLocals5);
                    LayoutMeasure setRevalidate2 = ComposeNode.setRevalidate;
                    // W_2.t runs only when inserting or when the remembered value differs from the
                    // key hash captured for this node, so an unchanged node keeps its earlier
                    // value.
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i7)) {
                        W_2.t(i7, composerImpl2, i7, setRevalidate2);
                    }
                    W_2.u(0, node6, new ComposableSetter(composerImpl2), composerImpl2, 2058660585);
                    Modifier withInsets = b_2.j(c_2.e(modifierBuilder2, 1.0f), 0.0f, 48, 0.0f, 0.0f, 13);
                    // The logo column centres its children horizontally, while the other columns
                    // keep start alignment.
                    HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
                    composerImpl2.startGroup(-483455358);
                    MeasurePolicy access$columnMeasurePolicy2 = ColumnMeasure.columnMeasurePolicy(top, centerHorizontally, composerImpl2);
                    composerImpl2.startGroup(-1323940314);
                    int i8 = composerImpl2.compoundKeyHash;
                    ComposeApplier currentLocals6 = composerImpl2.currentLocals();
                    FocusModifier node7 = BoxFactory.createNode(withInsets);
                    if (!z3) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl2.validateNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(materializeModifier2);
                    } else {
                        composerImpl2.useExistingNode();
                    }
                    ComposeHelpers.setNode(composerImpl2, setMeasurePolicy2, access$columnMeasurePolicy2);
                    ComposeHelpers.setNode(composerImpl2, setLocals2, currentLocals6);
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i8)) {
                        W_2.t(i8, composerImpl2, i8, setRevalidate2);
                    }
                    W_2.u(0, node7, new ComposableSetter(composerImpl2), composerImpl2, 2058660585);
                    // The logo painter is loaded from a drawable resource id and drawn with center
                    // alignment.
                    Painter painter = PainterResource.painterResource(composerImpl2, 2131165417);
                    AlignmentKey alignmentKey = AlignmentDefaults.center;
                    ImageComposable.render(painter, c_2.g(c_2.p(modifierBuilder2, 220), 72), null, alignmentKey, 0.0f, null, composerImpl2, 25016, 104);
                    AudioRouterKt.ComposeLayoutNode(composerImpl2, c_2.g(modifierBuilder2, 8));
                    // Text sizes go through packInt: 18 for the version label here, 14 and 12 for
                    // the two footers.
                    long versionSize = UiHelpers.packInt(18);
                    // ThemeColors.version colours the version label and both footer texts.
                    long versionColor = ThemeColors.version;
                    // The version label is the literal passed here, so changing it means editing
                    // this call.
                    TextComponent.render("V1.6", null, versionColor, versionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3072, 0, 131058);
                    // The W_2.w calls in this case pair one to one with its four columns. One
                    // follows the logo column, one follows the items column, and two at the end
                    // follow the footer column and the outer column.
                    W_2.w(composerImpl2, false, true, false, false);
                    Modifier withInsets2 = b_2.j(c_2.e(modifierBuilder2, 1.0f), 0.0f, 32, 0.0f, 0.0f, 13);
                    composerImpl2.startGroup(-483455358);
                    MeasurePolicy access$columnMeasurePolicy3 = ColumnMeasure.columnMeasurePolicy(top, start, composerImpl2);
                    composerImpl2.startGroup(-1323940314);
                    int i9 = composerImpl2.compoundKeyHash;
                    ComposeApplier currentLocals7 = composerImpl2.currentLocals();
                    FocusModifier node8 = BoxFactory.createNode(withInsets2);
                    if (!z3) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl2.validateNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(materializeModifier2);
                    } else {
                        composerImpl2.useExistingNode();
                    }
                    ComposeHelpers.setNode(composerImpl2, setMeasurePolicy2, access$columnMeasurePolicy3);
                    ComposeHelpers.setNode(composerImpl2, setLocals2, currentLocals7);
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i9)) {
                        W_2.t(i9, composerImpl2, i9, setRevalidate2);
                    }
                    W_2.u(0, node8, new ComposableSetter(composerImpl2), composerImpl2, 2058660585);
                    // The first two settings items use the actions stored in first and second, in
                    // that order, each followed by a divider.
                    PageBinder.settingsItem(PageBinder.stringRes(composerImpl2, 2131755314), (ActionHandlerFunction) obj4, composerImpl2, 0);
                    PageBinder.itemDivider(composerImpl2, 0);
                    PageBinder.settingsItem(PageBinder.stringRes(composerImpl2, 2131755313), (ActionHandlerFunction) obj9, composerImpl2, 0);
                    PageBinder.itemDivider(composerImpl2, 0);
                    String thirdItem = PageBinder.stringRes(composerImpl2, 2131755312);
                    // These casts happen only when the settings screen is drawn, so a slot holding
                    // the wrong type fails at that point and not when the lambda is built.
                    Context context = (Context) obj7;
                    ApplicationScope applicationScope = (ApplicationScope) obj6;
                    MutableBooleanState fifthState = (MutableBooleanState) obj8;
                    MutableBooleanState seventhState = (MutableBooleanState) obj5;
                    MutableBooleanState sixthState = (MutableBooleanState) obj3;
                    // Unlike the remembered actions in the profile screen, this ScopedAction is
                    // created again on every composition. It receives the scope, the first state,
                    // the Context, then the second and third states, in the order of the
                    // constructor parameters.
                    PageBinder.settingsItem(thirdItem, new ScopedAction(applicationScope, fifthState, context, seventhState, sixthState, 5), composerImpl2, 0);
                    W_2.w(composerImpl2, false, true, false, false);
                    Modifier expanded = LayoutAlignments.expand(c_2.e(modifierBuilder2, 1.0f));
                    // The last column arranges its children with Arrangements.bottom, so the two
                    // footer texts stack from the bottom edge of the space it gets.
                    VerticalArrangement bottom = Arrangements.bottom;
                    // Bottom arrangement with start alignment; this is the only column policy in
                    // this case not built on the top arrangement.
                    composerImpl2.startGroup(-483455358);
                    MeasurePolicy access$columnMeasurePolicy4 = ColumnMeasure.columnMeasurePolicy(bottom, start, composerImpl2);
                    composerImpl2.startGroup(-1323940314);
                    int i10 = composerImpl2.compoundKeyHash;
                    ComposeApplier currentLocals8 = composerImpl2.currentLocals();
                    FocusModifier node9 = BoxFactory.createNode(expanded);
                    if (!z3) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl2.validateNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(materializeModifier2);
                    } else {
                        composerImpl2.useExistingNode();
                    }
                    ComposeHelpers.setNode(composerImpl2, setMeasurePolicy2, access$columnMeasurePolicy4);
                    ComposeHelpers.setNode(composerImpl2, setLocals2, currentLocals8);
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i10)) {
                        W_2.t(i10, composerImpl2, i10, setRevalidate2);
                    }
                    W_2.u(0, node9, new ComposableSetter(composerImpl2), composerImpl2, 2058660585);
                    // First footer: a string resource at size 14, in the same colour as the
                    // version label.
                    String footer = PageBinder.stringRes(composerImpl2, 2131755311);
                    long footerSize = UiHelpers.packInt(14);
                    TextComponent.render(footer, b_2.j(c_2.e(modifierBuilder2, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7), versionColor, footerSize, null, null, null, 0L, null, new TextIndentSpec(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 3120, 0, 130544);
                    String footer2 = PageBinder.stringRes(composerImpl2, 2131755309);
                    long footer2Size = UiHelpers.packInt(12);
                    Modifier fillMaxWidth = c_2.e(modifierBuilder2, 1.0f);
                    // Shared by both b_2 calls that build the second footer's modifier.
                    float f4 = 24;
                    TextComponent.render(footer2, b_2.j(b_2.h(fillMaxWidth, f4, 0), 0.0f, 0.0f, 0.0f, f4, 7), versionColor, footer2Size, null, null, null, 0L, null, new TextIndentSpec(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 3120, 0, 130544);
                    W_2.w(composerImpl2, false, true, false, false);
                    W_2.w(composerImpl2, false, true, false, false);
                }
                // Reached after a skip as well as after a full draw.
                return unit;
            }
            // Profile screen: a column with a centred avatar box, two text fields and a bottom
            // button box. Mode 3 lands here, and so does any mode value other than 2.
            default: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer4).isSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    ModifierBuilder modifierBuilder3 = ModifierBuilder.Companion;
                    // The outer column's modifier combines c_2.c with the state
                    // rememberDefaultState returns for this composer.
                    Modifier withHandler2 = TodoComposables.withHandler(c_2.c, TodoComposables.rememberDefaultState(composer4));
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    composerImpl3.startGroup(-483455358);
                    MeasurePolicy measureColumn7 = ColumnMeasure.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.start, composerImpl3);
                    composerImpl3.startGroup(-1323940314);
                    int i9 = composerImpl3.compoundKeyHash;
                    ComposeApplier currentLocals6 = composerImpl3.currentLocals();
                    ComposeNodeHost.host.getClass();
                    LayoutModifier materializeModifier3 = ComposeNode.setModifier;
                    FocusModifier node8 = BoxFactory.createNode(withHandler2);
                    // As in the settings case, the applier check is done once and reused for the
                    // three boxes below.
                    boolean z4 = composerImpl3.applier instanceof ApplyNode;
                    if (!z4) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl3.validateNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(materializeModifier3);
                    } else {
                        composerImpl3.useExistingNode();
                    }
                    LayoutMeasure setMeasurePolicy3 = ComposeNode.setMeasurePolicy;
                    ComposeHelpers.setNode(composerImpl3, setMeasurePolicy3, measureColumn7);
                    LayoutMeasure setLocals3 = ComposeNode.setLocals;
                    ComposeHelpers.setNode(composerImpl3, setLocals3, currentLocals6);
                    LayoutMeasure setRevalidate3 = ComposeNode.setRevalidate;
                    if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i9)) {
                        W_2.t(i9, composerImpl3, i9, setRevalidate3);
                    }
                    W_2.u(0, node8, new ComposableSetter(composerImpl3), composerImpl3, 2058660585);
                    Modifier withInsets2 = b_2.j(c_2.e(modifierBuilder3, 1.0f), 0.0f, 30, 0.0f, 0.0f, 13);
                    // Center alignment is shared by all three boxes: the avatar's outer box, the
                    // avatar box and the bottom button.
                    BoxAlignment center = AlignmentCompanion.center;
                    // Boxes open group 733328855 where columns open -483455358. The node steps
                    // that follow are the same as for a column.
                    composerImpl3.startGroup(733328855);
                    MeasurePolicy measureColumn8 = BoxLayouts.boxMeasurePolicy(center, false, composerImpl3);
                    composerImpl3.startGroup(-1323940314);
                    int i10 = composerImpl3.compoundKeyHash;
                    ComposeApplier currentLocals9 = composerImpl3.currentLocals();
                    FocusModifier node9 = BoxFactory.createNode(withInsets2);
                    if (!z4) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl3.validateNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(materializeModifier3);
                    } else {
                        composerImpl3.useExistingNode();
                    }
                    ComposeHelpers.setNode(composerImpl3, setMeasurePolicy3, measureColumn8);
                    ComposeHelpers.setNode(composerImpl3, setLocals3, currentLocals9);
                    if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i10)) {
                        W_2.t(i10, composerImpl3, i10, setRevalidate3);
                    }
                    W_2.u(0, node9, new ComposableSetter(composerImpl3), composerImpl3, 2058660585);
                    // The avatar modifier is built in this order: c_2.m with 100, a clip to
                    // RoundedCorners of 12, a background in ColorValues.surface, then the click
                    // handler.
                    Modifier sized2 = Surfaces.clip(c_2.m(modifierBuilder3, 100), RoundedCorners.create(12));
                    long j5 = ColorValues.surface;
                    ColorBrushKey colorBrushKey4 = ColorUtils.defaultBrush;
                    Modifier background2 = androidx.compose.foundation.a_2.b(sized2, j5, colorBrushKey4);
                    // second holds the Arrangement passed to the avatar's ClickHandler. Nothing
                    // else in this case reads it.
                    Arrangement arrangement = (Arrangement) obj9;
                    Modifier avatarClickable = androidx.compose.foundation.a_2.f(background2, false, new ClickHandler(arrangement, 28), 7);
                    composerImpl3.startGroup(733328855);
                    MeasurePolicy measureColumn9 = BoxLayouts.boxMeasurePolicy(center, false, composerImpl3);
                    composerImpl3.startGroup(-1323940314);
                    int i11 = composerImpl3.compoundKeyHash;
                    ComposeApplier currentLocals7 = composerImpl3.currentLocals();
                    FocusModifier node10 = BoxFactory.createNode(avatarClickable);
                    if (!z4) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl3.validateNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(materializeModifier3);
                    } else {
                        composerImpl3.useExistingNode();
                    }
                    ComposeHelpers.setNode(composerImpl3, setMeasurePolicy3, measureColumn9);
                    ComposeHelpers.setNode(composerImpl3, setLocals3, currentLocals7);
                    if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i11)) {
                        W_2.t(i11, composerImpl3, i11, setRevalidate3);
                    }
                    W_2.u(0, node10, new ComposableSetter(composerImpl3), composerImpl3, 2058660585);
                    // Both states are declared as MutableBooleanState but are read as a String
                    // path and a Number version. The casts are checked at runtime, so each state
                    // must actually hold those types.
                    ComposeStateHolder pathState = (MutableBooleanState) obj8;
                    // The path string and version read here only feed the change checks. The File
                    // itself is built from a fresh read of the path inside the group.
                    String value = (String) pathState.getValue();
                    ComposeStateHolder versionState = (MutableBooleanState) obj7;
                    // The version must be a Number, and its int value is the second key of the
                    // File group.
                    int intValue = ((Number) versionState.getValue()).intValue();
                    composerImpl3.startGroup(-1477960527);
                    // The File is recomputed only when the path string or the version changes. A
                    // stored null is a real value, distinct from the EMPTY sentinel, so an empty
                    // path stays cached as null until an input changes.
                    boolean pathChanged = composerImpl3.changed(value) | composerImpl3.changedInt(intValue);
                    Object rememberedValue = composerImpl3.rememberedValue();
                    EmptyValueKey emptyValueKey = ComposerDefaults.EMPTY;
                    // On the first pass the slot holds EMPTY, so the File is always computed then.
                    // Example: path "a.jpg" with version 1 builds File("a.jpg"); a later pass with
                    // the same path and version 1 reuses it; version 2 rebuilds it.
                    if (pathChanged || rememberedValue == emptyValueKey) {
                        String f4 = (String) pathState.getValue();
                        // An empty path means no avatar, and it yields no File at all, not a File
                        // for the empty path.
                        if (f4.length() <= 0) {
                            f4 = null;
                        }
                        File newFile;
                        if (f4 != null) {
                            newFile = new File(f4);
                        } else {
                            newFile = null;
                        }
                        // Stored back into the slot so that rememberedValue returns it on the next
                        // pass.
                        composerImpl3.updateValue(newFile);
                        rememberedValue = newFile;
                    }
                    File file2 = (File) rememberedValue;
                    // Closes the File group before the bitmap group opens with its own key.
                    composerImpl3.endGroup(false);
                    // Read again for the bitmap group's own change check.
                    int i12 = ((Number) versionState.getValue()).intValue();
                    composerImpl3.startGroup(-1477954729);
                    boolean fileChanged = composerImpl3.changed(file2);
                    // Using | rather than || makes both changed calls run on every pass, so the
                    // composer reads the same number of slots whether or not the first one reports
                    // a change.
                    boolean bitmapChanged = composerImpl3.changedInt(i12) | fileChanged;
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    // The bitmap is recomputed only when the File or the version changes. Bumping
                    // the version forces a fresh decode even when the path string is the same, for
                    // example after the same file has been overwritten.
                    if (bitmapChanged || rememberedValue2 == emptyValueKey) {
                        Bitmap decoded;
                        if (file2 != null) {
                            // The file is checked for existence only when the bitmap is
                            // recomputed. If the file disappears later, the cached bitmap stays
                            // until the path or the version changes.
                            File existingFile = file2.exists() ? file2 : null;
                            if (existingFile != null) {
                                Object result;
                                // Any Throwable from decoding, OutOfMemoryError included, is
                                // wrapped as a Failure and becomes a null bitmap. decodeFile
                                // itself also returns null for data it cannot decode. Both cases
                                // end in the placeholder.
                                try {
                                    // Decoding runs inline during composition, and only on the
                                    // first pass or when the File or version changes.
                                    result = BitmapFactory.decodeFile(existingFile.getAbsolutePath());
                                } catch (Throwable e) {
                                    result = Failures.create(e);
                                }
                                // A Failure result becomes null. A successful decode passes
                                // through, and a null from decodeFile stays null.
                                decoded = (Bitmap) (result instanceof Failure ? null : result);
                            } else {
                                decoded = null;
                            }
                        } else {
                            decoded = null;
                        }
                        // null is stored too, so a failed decode is not retried until the File or
                        // the version changes.
                        composerImpl3.updateValue(decoded);
                        rememberedValue2 = decoded;
                    }
                    Bitmap bitmap = (Bitmap) rememberedValue2;
                    composerImpl3.endGroup(false);
                    // With no bitmap, whether because the path is empty, the file is missing or
                    // decoding failed, the person icon is shown at size 48 in place of the image.
                    if (bitmap != null) {
                        // The two branches use different group keys, so the composer treats the
                        // image and the icon as separate groups.
                        composerImpl3.startGroup(1428330688);
                        // The decoded bitmap is wrapped in BitmapImage and drawn with c_2.c as its
                        // modifier.
                        ImageComposable.renderPainter(new BitmapImage(bitmap), c_2.c, composerImpl3);
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startGroup(1428654142);
                        VectorIcon personIcon = ViewUtilsBase.getPersonIcon();
                        long textPrimary = ThemeColors.textPrimary;
                        IconButtonComponent.render(personIcon, null, c_2.m(modifierBuilder3, 48), textPrimary, composerImpl3, 432, 0);
                        composerImpl3.endGroup(false);
                    }
                    // These two calls close the avatar box and then its outer box. The column
                    // stays open for the fields and the button.
                    W_2.w(composerImpl3, false, true, false, false);
                    W_2.w(composerImpl3, false, true, false, false);
                    // 32 is passed to W_2.o along with the first field's label resource, and again
                    // to ComposeLayoutNode's modifier before the button.
                    float f5 = 32;
                    String label = W_2.o(modifierBuilder3, f5, composerImpl3, 2131755799, composerImpl3);
                    // third must hold a String, and its value is what the first field shows.
                    String fieldValue = (String) ((MutableBooleanState) obj6).getValue();
                    composerImpl3.startGroup(498147292);
                    // The change handler is created only when the slot holds the EMPTY sentinel,
                    // so the field receives the same instance on every recomposition. It writes to
                    // the seventh state, not to the third state it displays.
                    Object rememberedChange = composerImpl3.rememberedValue();
                    if (rememberedChange == emptyValueKey) {
                        rememberedChange = new StateUpdateAction((MutableBooleanState) obj5, 2);
                        composerImpl3.updateValue(rememberedChange);
                    }
                    ActionHandlerFunction onFieldAction = (ActionHandlerFunction) rememberedChange;
                    composerImpl3.endGroup(false);
                    // The first field shows the third state's value but gets the remembered
                    // handler, so typed input goes to seventh while the field keeps displaying
                    // third.
                    AudioTextField.render(label, fieldValue, onFieldAction, true, false, composerImpl3, 3456, 16);
                    // This second field takes its value from the user display value and uses
                    // EmptyAction. It also passes false where the first field passes true.
                    AudioTextField.render(W_2.o(modifierBuilder3, 1, composerImpl3, 2131755800, composerImpl3), ((UserManager) obj4).getDisplayValue(), EmptyAction.INSTANCE, false, false, composerImpl3, 28032, 0);
                    AudioRouterKt.ComposeLayoutNode(composerImpl3, c_2.g(modifierBuilder3, f5));
                    // The button's background is clipped to corners of 8 and uses the same brush
                    // as the avatar background, with a fixed colour.
                    Modifier background3 = androidx.compose.foundation.a_2.b(Surfaces.clip(c_2.g(b_2.i(c_2.e(modifierBuilder3, 1.0f), 16, 0.0f, 2), 50), RoundedCorners.create(8)), ColorUtils.fromLong(4291548641L), colorBrushKey4);
                    composerImpl3.startGroup(498172735);
                    Object rememberedClick = composerImpl3.rememberedValue();
                    // As with the field handler, the button action is created once per slot and
                    // then reused. It targets the sixth state.
                    if (rememberedClick == emptyValueKey) {
                        rememberedClick = new StateUpdateAction((MutableBooleanState) obj3, 3);
                        composerImpl3.updateValue(rememberedClick);
                    }
                    ActionHandlerFunction actionHandlerFunction2 = (ActionHandlerFunction) rememberedClick;
                    composerImpl3.endGroup(false);
                    // The click action is applied after the background, on the same modifier
                    // chain.
                    Modifier buttonClickable = androidx.compose.foundation.a_2.f(background3, false, actionHandlerFunction2, 7);
                    composerImpl3.startGroup(733328855);
                    MeasurePolicy measureColumn10 = BoxLayouts.boxMeasurePolicy(center, false, composerImpl3);
                    composerImpl3.startGroup(-1323940314);
                    int i13 = composerImpl3.compoundKeyHash;
                    ComposeApplier currentLocals8 = composerImpl3.currentLocals();
                    // Same node steps as the other boxes, except that setModifier and the node
                    // setters are read again from ComposeNode instead of from the locals captured
                    // earlier.
                    ComposeNodeHost.host.getClass();
                    LayoutModifier materializeModifier4 = ComposeNode.setModifier;
                    FocusModifier node11 = BoxFactory.createNode(buttonClickable);
                    if (!z4) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl3.validateNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(materializeModifier4);
                    } else {
                        composerImpl3.useExistingNode();
                    }
                    ComposeHelpers.setNode(composerImpl3, ComposeNode.setMeasurePolicy, measureColumn10);
                    ComposeHelpers.setNode(composerImpl3, ComposeNode.setLocals, currentLocals8);
                    LayoutMeasure setRevalidate4 = ComposeNode.setRevalidate;
                    if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i13)) {
                        W_2.t(i13, composerImpl3, i13, setRevalidate4);
                    }
                    W_2.u(0, node11, new ComposableSetter(composerImpl3), composerImpl3, 2058660585);
                    // Button label: a string resource at size 16 with FontWeights.regular, in a
                    // fixed colour.
                    TextComponent.render(PageBinder.stringRes(composerImpl3, 2131755793), null, ColorUtils.fromLong(4293870660L), UiHelpers.packInt(16), null, FontWeights.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 200064, 0, 131026);
                    // These two calls close the button box and then the outer column.
                    W_2.w(composerImpl3, false, true, false, false);
                    W_2.w(composerImpl3, false, true, false, false);
                }
                // Returned after a skip as well as after a full draw.
                return unit;
            }
        }
    }
}
