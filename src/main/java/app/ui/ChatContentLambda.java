/*
 * Supplies one three-argument body per caseIndex for the chat screen. The bodies cover layout
 * measuring, modifiers for a text-field minimum size, a magnifier and window-inset padding, card
 * and button contents, a node-update setter and a tool-call reply. Cases 1 and 0 work as a pair:
 * case 1 keeps a remembered TextFieldSize holder current during composition and returns a layout
 * modifier over a case-0 instance that reads the same holder when measuring. Cases 1, 2, 6 and the
 * default open replaceable groups on the ComposerImpl and must close each with end(false),
 * innermost first, before returning. Case 5 is not composable: it takes three strings and answers
 * through the reminder manager's dispatcher.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.audio.AudioRouterKt;

import app.editor.MagnifierDefaults;
import app.editor.SizeChangeLambda;
import app.flow.IconButtonComponent;
import app.flow.TextComponent;
import app.font.FontResolverImpl;
import app.functions.ActionHandler;
import app.font.FontStyle;
import app.font.FontSynthesis;
import app.font.TextWeight;
import app.icons.PlaybackIcons;
import app.layout.Measurable;
import app.layout.Placeable;
import app.minutes.RecordingPhase;
import app.modifier.ComposedModifier;
import app.platform.CompositionLocals;
import app.proactive.Failure;
import app.proactive.ReminderManager;
import app.proactive.ToolRegistry;

import app.runtime.ComposableSetter;
import app.runtime.ComposeHelpers;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.EmptyValueKey;
import app.runtime.MutableBooleanState;
import app.text.SpanStyle;
import app.text.TextField;
import app.textstyle.KeyDispatcher;
import app.ui.compose.MathUtils;
import app.ui.compose.TextUnits;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeHost;
import app.ui.node.NodeUpdateBlock;
import app.unit.Constraints;
import app.unit.PackedSize;
import app.voicechat.VoiceChatViewModel;
import app.theme.AppColors;

import android.util.Log;
import com.google.gson.JsonObject;
import com.pd.earbuds2.R;
import com.pd.earbuds2.data.ConversationSession;
import com.pd.earbuds2.ui.voice.ChatMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringTrimmer;
import strings.StringUtils;

/**
 * caseIndex selects the body in invoke, and captured is the single value that body reads. Each
 * case casts captured to its own type, so the pair must be built to match.
 */
public final class ChatContentLambda extends Lambda implements Function3 {
    public final int caseIndex;
    public final Object captured;

    public ChatContentLambda(Object captured, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Set up once before the switch. emptyValueKey is compared with rememberedValue() in the
        // composable cases to spot a slot that has not been filled yet, and unit is what the
        // content-only cases return.
        X.l_2 modifierBuilder = X.l_2.b;
        Map emptyMap = MapsKt.emptyMap();
        // synthesis starts at 1 and is overwritten only in case 1, when the span style carries a
        // FontSynthesis. A style without one therefore resolves with 1.
        int synthesis = 1;
        Object emptyValueKey = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object capturedValue = this.captured;
        switch (this.caseIndex) {
            case 0:
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                // Constraints arrive boxed. The packed long inside is what the Constraints helpers
                // below read.
                long constraints = ((Constraints) arg3).value;
                // The first commit calls androidx.compose.foundation.layout.c_2.b(0.0f, 3) here and drops
                // its result; which member that is is not known (README), so it is left out.
                // minSize packs width into the upper 32 bits and height into the lower 32. For
                // example, (120L << 32) | 48 is 120 wide and 48 high. It is read at measure time
                // from the shared holder, so in-place updates made during composition reach the
                // next measure.
                long minSize = ((TextFieldSize) capturedValue).minSize;
                // Each stored minimum is clamped into the incoming range before measuring. With a
                // stored width of 120 and constraints allowing 0 to 100, the child is measured
                // with a minimum of 100. With 40 and a range of 60 to 200, it gets 60. Clamping
                // keeps the new minimum inside the bounds the parent gave.
                Placeable placeable = measurable.measure(Constraints.copy(constraints, MathUtils.coerceIn((int) (minSize >> 32), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), 0, MathUtils.coerceIn((int) (minSize & 4294967295L), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)), 0, 10));
                // The layout takes the child's measured size and no alignment lines. Placement is
                // handed to a PlaceableLambda over that placeable.
                return measureScope.layout(placeable.width, placeable.height, emptyMap, new PlaceableLambda(placeable, 0));
            case 1:
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1582736677);
                Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
                FontFamily.Resolver fontResolver = (FontFamily.Resolver) composerImpl.consume(CompositionLocals.localFontResolver);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
                composerImpl.startReplaceableGroup(511388516);
                // The resolved style is recomputed on first use, or when the captured TextField or
                // the layout direction differs from the last composition.
                boolean styleChanged = composerImpl.changed(capturedValue) | composerImpl.changed(layoutDirection);
                Object rememberedStyle = composerImpl.rememberedValue();
                if (styleChanged || rememberedStyle == emptyValueKey) {
                    rememberedStyle = KeyDispatcher.resolveDefaults((TextField) capturedValue, layoutDirection);
                    composerImpl.updateRememberedValue(rememberedStyle);
                }
                composerImpl.end(false);
                TextField textField = (TextField) rememberedStyle;
                composerImpl.startReplaceableGroup(511388516);
                // The typeface state is keyed on the font resolver and the resolved style, not the
                // captured one. A direction change that alters the resolved style therefore also
                // refreshes the typeface.
                boolean fontChanged = composerImpl.changed(fontResolver) | composerImpl.changed(textField);
                Object rememberedTypeface = composerImpl.rememberedValue();
                if (fontChanged || rememberedTypeface == emptyValueKey) {
                    SpanStyle spanStyle = textField.spanStyle;
                    FontFamily fontFamily = spanStyle.fontFamily;
                    TextWeight fontWeight = spanStyle.fontWeight;
                    // A missing weight falls back to TextWeight.normal, a missing style to 0, and
                    // a missing synthesis to the 1 set before the switch.
                    if (fontWeight == null) {
                        fontWeight = TextWeight.normal;
                    }
                    TextWeight resolvedWeight = fontWeight;
                    FontStyle fontStyle = spanStyle.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                    if (fontSynthesis != null) {
                        synthesis = fontSynthesis.value;
                    }
                    rememberedTypeface = FontResolverImpl.resolve(fontResolver, fontFamily, resolvedWeight, styleValue, synthesis);
                    composerImpl.updateRememberedValue(rememberedTypeface);
                }
                composerImpl.end(false);
                State typefaceState = (State) rememberedTypeface;
                // The holder is remembered with no keys, so it is created once per slot and
                // afterwards only mutated in place. Every case-0 instance built below is given
                // this same object.
                composerImpl.startReplaceableGroup(-492369756);
                Object rememberedSize = composerImpl.rememberedValue();
                if (rememberedSize == emptyValueKey) {
                    Object typeface = typefaceState.getValue();
                    TextFieldSize textFieldSize = new TextFieldSize();
                    textFieldSize.layoutDirection = layoutDirection;
                    textFieldSize.density = density;
                    textFieldSize.fontResolver = fontResolver;
                    textFieldSize.style = (TextField) capturedValue;
                    textFieldSize.typeface = typeface;
                    // On creation the holder records the captured style as given, while the
                    // comparison below uses the resolved one. If those two are not equal, the
                    // first composition recomputes minSize straight away.
                    textFieldSize.minSize = MinSizeCalculator.compute((TextField) capturedValue, density, fontResolver);
                    composerImpl.updateRememberedValue(textFieldSize);
                    rememberedSize = textFieldSize;
                }
                composerImpl.end(false);
                TextFieldSize sizeState = (TextFieldSize) rememberedSize;
                Object currentTypeface = typefaceState.getValue();
                // A change in any of direction, density, resolver, resolved style or current
                // typeface rewrites all five fields together and recomputes minSize. The stored
                // inputs thus keep matching the ones minSize was computed from.
                if (layoutDirection != sizeState.layoutDirection || !Intrinsics.areEqual(density, sizeState.density) || !Intrinsics.areEqual(fontResolver, sizeState.fontResolver) || !Intrinsics.areEqual(textField, sizeState.style) || !Intrinsics.areEqual(currentTypeface, sizeState.typeface)) {
                    sizeState.layoutDirection = layoutDirection;
                    sizeState.density = density;
                    sizeState.fontResolver = fontResolver;
                    sizeState.style = textField;
                    sizeState.typeface = currentTypeface;
                    sizeState.minSize = MinSizeCalculator.compute(textField, density, fontResolver);
                }
                X.o_2 layoutModifier = androidx.compose.ui.layout.a_2.b(modifierBuilder, new ChatContentLambda(sizeState, 0));
                // Closes the outer group opened at the start of this case. The three inner groups
                // were each closed right after use.
                composerImpl.end(false);
                return layoutModifier;
            case 3:
                ColumnScope fillLayout = (ColumnScope) arg1;
                Composer composer3 = (Composer) arg2;
                int changed3 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(fillLayout, "$this$Card");
                // Bits 0, 4 and 6 are tested. The card body is skipped only when the masked value
                // is exactly 16 (for example 16 or 18) and the composer allows skipping. Values
                // such as 17 or 80 always compose.
                if ((changed3 & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                ConversationSession conversationSession = (ConversationSession) capturedValue;
                // Scans the messages in order and stops at the first whose isUser() is false. arg1
                // is reused as the loop variable and ends as null when the list is empty or every
                // message is from the user.
                Iterator iterator = conversationSession.getMessages().iterator();
                // first message that was not sent by the user
                while (true) {
                    if (!iterator.hasNext()) {
                        arg1 = null;
                        break;
                    }
                    arg1 = iterator.next();
                    if (!((ChatMessage) arg1).isUser()) {
                        break;
                    }
                }
                ChatMessage chatMessage = (ChatMessage) arg1;
                String messageText;
                // Null when no such message exists or its text is null; otherwise the trimmed
                // text.
                String trimmed = chatMessage != null && (messageText = chatMessage.getText()) != null ? StringTrimmer.trim(messageText).toString() : null;
                // Takes up to 40 characters, using an empty string for null. A 55-character reply
                // becomes its first 40 characters plus an ellipsis, while a 12-character one is
                // kept whole with none.
                String preview = StringTrimmer.take(40, trimmed == null ? "" : trimmed);
                if (preview.length() == 40) {
                    preview = preview.concat("…");
                }
                X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.e(modifierBuilder, 1.0f), 16);
                ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                composerImpl4.Z(-483455358);
                q0.G measurePolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl4);
                composerImpl4.Z(-1323940314);
                int keyHash = composerImpl4.P;
                L.m0_2 localMap = composerImpl4.p();
                s0.j.i0.getClass();
                s0.n_2 nodeFactory = s0.i.b;
                T.a_2 materializer = q0.T_2.h(columnModifier);
                if (!(composerImpl4.a instanceof L.d_2)) {
                    L.s_2.H();
                    throw null;
                }
                composerImpl4.c0();
                if (composerImpl4.O) {
                    composerImpl4.o(nodeFactory);
                } else {
                    composerImpl4.o0();
                }
                L.s_2.T(composerImpl4, s0.i.e, measurePolicy);
                L.s_2.T(composerImpl4, s0.i.d, localMap);
                s0.h_2 setKeyHash = s0.i.f;
                if (composerImpl4.O || !Intrinsics.areEqual(composerImpl4.P(), Integer.valueOf(keyHash))) {
                    androidx.fragment.app.W_2.t(keyHash, composerImpl4, keyHash, setKeyHash);
                }
                androidx.fragment.app.W_2.u(0, materializer, new ComposableSetter(composerImpl4), composerImpl4, 2058660585);
                J.I2.b(conversationSession.getTitle(), null, AppColors.titleText, s4.d_2.H(14), null, F0.k_2.e, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl4, 199680, 3072, 122834);
                // getCreatedAt() goes straight into new Date(long), so it is read as epoch
                // milliseconds, and it is printed with a fixed pattern in Locale.CHINA.
                J.I2.b(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(conversationSession.getCreatedAt())), androidx.compose.foundation.layout.b_2.j(modifierBuilder, 0.0f, 4, 0.0f, 0.0f, 13), AppColors.secondaryText, s4.d_2.H(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 3120, 0, 131056);
                composerImpl4.Z(2074886856);
                // A blank preview, including the empty string used when no message qualified,
                // emits nothing for the preview.
                if (!StringUtils.isBlank(preview)) {
                    J.I2.b(preview, androidx.compose.foundation.layout.b_2.j(modifierBuilder, 0.0f, 4, 0.0f, 0.0f, 13), AppColors.secondaryText, s4.d_2.H(12), null, null, null, 0L, null, null, s4.d_2.H(18), 0, false, 2, 0, null, null, composerImpl4, 3120, 3078, 121840);
                }
                androidx.fragment.app.W_2.w(composerImpl4, false, false, true, false);
                composerImpl4.t(false);
                return unit;
            case 6:
                // arg1 wraps the composer that receives the node updates. arg2 is the composer
                // whose compound key hash is read and against which the captured modifier is
                // materialized.
                Composer composer6 = ((ComposableSetter) arg1).composer;
                Composer composer7 = (Composer) arg2;
                ((Number) arg3).intValue();
                int keyHash6 = ((ComposerImpl) composer7).compoundKeyHash;
                Modifier materialized = ComposedModifier.materialize(composer7, (Modifier) capturedValue);
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                composerImpl6.startReplaceableGroup(509942095);
                ComposeNodeHost.companion.getClass();
                // The materialized modifier is set every time this runs; only the key hash below
                // is guarded.
                ComposeHelpers.set(composerImpl6, ComposeNode.setModifier, materialized);
                NodeUpdateBlock setKeyHash6 = ComposeNode.setCompositeKeyHash;
                // The composite key hash is written only while inserting, or when the remembered
                // value differs from the current hash.
                if (composerImpl6.inserting || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(keyHash6))) {
                    androidx.fragment.app.W_2.t(keyHash6, composerImpl6, keyHash6, setKeyHash6);
                }
                composerImpl6.end(false);
                return unit;
            case 2:
                Modifier modifier2 = (Modifier) arg1;
                Composer composer2 = (Composer) arg2;
                ((Number) arg3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(1980580247);
                Density density2 = (Density) composerImpl2.consume(CompositionLocals.localDensity);
                composerImpl2.startReplaceableGroup(-492369756);
                // The size state is remembered with no keys and starts at a packed zero. It lives
                // as long as this slot, and both the dispatcher and the size callback below share
                // it.
                Object rememberedState = composerImpl2.rememberedValue();
                if (rememberedState == emptyValueKey) {
                    rememberedState = ComposeHelpers.mutableStateOf(PackedSize.of(0L), EmptyValueKey.defaultPolicy);
                    composerImpl2.updateRememberedValue(rememberedState);
                }
                composerImpl2.end(false);
                MutableBooleanState magnifierSize = (MutableBooleanState) rememberedState;
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) capturedValue;
                // A new TaskDispatcher is built on every composition from the selection manager
                // and that shared state. Unlike the callback, it is not remembered.
                TaskDispatcher taskDispatcher = new TaskDispatcher(2, selectionManager, magnifierSize);
                composerImpl2.startReplaceableGroup(-233457119);
                // The size callback is rebuilt only when the state object or the density changes,
                // so the density it holds stays current.
                boolean sizeChanged = composerImpl2.changed(magnifierSize) | composerImpl2.changed(density2);
                Object rememberedCallback = composerImpl2.rememberedValue();
                if (sizeChanged || rememberedCallback == emptyValueKey) {
                    rememberedCallback = new SizeChangeLambda(density2, magnifierSize, 1);
                    composerImpl2.updateRememberedValue(rememberedCallback);
                }
                composerImpl2.end(false);
                AnimationSpec springSpec = MagnifierDefaults.springSpec;
                Modifier magnifierModifier = ComposedModifier.composed(modifier2, new MagnifierLambda(taskDispatcher, (ActionHandler) rememberedCallback));
                // Closes the outer group opened at the top of this case before returning the
                // composed modifier.
                composerImpl2.end(false);
                return magnifierModifier;
            case 4:
                RowScope buttonScope = (RowScope) arg1;
                Composer composer5 = (Composer) arg2;
                int changed4 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Same skip rule as the card body: the row content is skipped only for a masked
                // value of 16 while skipping is allowed.
                if ((changed4 & 81) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                RecordingPhase pausedPhase = RecordingPhase.PAUSED;
                RecordingPhase recordingPhase = (RecordingPhase) capturedValue;
                // When the phase is PAUSED, the row uses PlaybackIcons.play() and
                // R.string.voice_note. Any other phase, null included, uses the pause icon and
                // R.string.voice_minutes.
                IconButtonComponent.icon(recordingPhase == pausedPhase ? PlaybackIcons.play() : MathUtils.pauseIcon(), null, androidx.compose.foundation.layout.c_2.m(modifierBuilder, 18), 0L, composer5, 432, 8);
                AudioRouterKt.ComposeLayoutNode(composer5, androidx.compose.foundation.layout.c_2.p(modifierBuilder, 6));
                String label = recordingPhase == pausedPhase ? androidx.fragment.app.W_2.n((ComposerImpl) composer5, 350406138, R.string.voice_note, (ComposerImpl) composer5, false) : androidx.fragment.app.W_2.n((ComposerImpl) composer5, 350408217, R.string.voice_minutes, (ComposerImpl) composer5, false);
                // The label size is 13 sp, carried as a packed long.
                long labelSize = TextUnits.sp(13);
                TextComponent.text(label, null, 0L, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131062);
                return unit;
            case 5:
                String callId = (String) arg1;
                String name = (String) arg2;
                String arguments = (String) arg3;
                // Each of the three strings must be non-null, or checkNotNullParameter throws
                // before any lookup.
                Intrinsics.checkNotNullParameter(callId, "callId");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(arguments, "arguments");
                // The reminder manager comes from the view model's resourceCache, and the tool is
                // looked up in its registry by name.
                ReminderManager reminderManager = (ReminderManager) ((VoiceChatViewModel) capturedValue).resourceCache.getValue();
                reminderManager.getClass();
                ToolRegistry toolRegistry = reminderManager.registry;
                toolRegistry.getClass();
                androidx.fragment.app.W_2.B(toolRegistry.tools.get(name));
                // The reply built here is a failure. A warning is logged with the name, and the
                // error text is a fixed prefix followed by that name, marked not retryable.
                Log.w("AssistantOrch", "no skill registered for name=" + name);
                String error = "未注册的技能: " + name;
                Failure failure = new Failure(error, false);
                if (!(failure instanceof Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The reply has three fields, for example ok false, error holding the prefix plus
                // weather for a name of weather, and retryable false. Its string form goes to the
                // dispatcher together with callId.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ok", Boolean.FALSE);
                jsonObject.addProperty("error", failure.message);
                jsonObject.addProperty("retryable", Boolean.valueOf(failure.retryable));
                String json = jsonObject.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                reminderManager.dispatcher.invoke(callId, json);
                return unit;
            // Kind 7 is in ChatContentLambdaCases, which waits on README's left-out list, and
            // does nothing here.
            case 7:
                return unit;
            default:
                Modifier modifier3 = (Modifier) arg1;
                Composer composer8 = (Composer) arg2;
                ((Number) arg3).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                composerImpl7.startReplaceableGroup(-1415685722);
                composerImpl7.startReplaceableGroup(1157296644);
                // The padding modifier is remembered against the captured insets. A new
                // InsetsPaddingModifier is built only on first use or when changed() reports that
                // the insets differ.
                WindowInsets insets = (WindowInsets) capturedValue;
                boolean insetsChanged = composerImpl7.changed(insets);
                Object rememberedModifier = composerImpl7.rememberedValue();
                if (insetsChanged || rememberedModifier == emptyValueKey) {
                    rememberedModifier = new InsetsPaddingModifier(insets);
                    composerImpl7.updateRememberedValue(rememberedModifier);
                }
                composerImpl7.end(false);
                InsetsPaddingModifier insetsModifier = (InsetsPaddingModifier) rememberedModifier;
                // Closes the outer group of this case; the inner one was closed just above.
                composerImpl7.end(false);
                return insetsModifier;
        }
    }
}
