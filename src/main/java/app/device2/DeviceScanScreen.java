/*
 * Composes the device scan and pairing screen from the view model's collected state and five
 * remembered holders: phase, pending MAC, message, a selected flag and an unbind target. A
 * disposable effect and three launched effects receive these holders, each keyed differently. The
 * layout only reads them to choose what to show. A scrolling centred column stacks a banner,
 * title, a logo or radar with a status line, at most one action button, the bound and found device
 * sections and a message. A non-null unbind target adds a confirmation dialog on top.
 */
package app.device2;

import app.dispatch.SwitchingLambda;

import app.shared.SharedCalls;

import app.shape.CornerShapes;
import app.shape.RoundedShape;

import app.ui.TaskDispatcher;
import app.ui.SetStateLambda;
import app.ui.ProfileLambda;
import app.ui.ClickLambda;

import kotlin.Unit;

import app.font.FontWeight;

import app.flow.CircularProgress;
import app.flow.TextComponent;
import app.flow.SessionScreenContent;
import app.flow.IconButtonDefaults;
import app.flow.ButtonComponent;
import app.flow.IconButtonColors;
import app.flow.StateLambda;
import app.flow.DialogHost;

import app.runtime.ComposableSetter;
import app.runtime.EmptyValueKey;
import app.runtime.MutableBooleanState;
import app.runtime.ComposeApplier;
import app.runtime.Composer;
import app.runtime.ActionRunner;
import app.runtime.ComposeScopeUpdate;
import app.runtime.ComposerImpl;
import app.runtime.ComposeHelpers;
import app.runtime.ComposerDefaults;
import app.runtime.ApplyNode;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

import app.intrinsics.Checks;

import app.lambda.ContentLambda;
import app.lambda.ContentLambdas;

import app.layout.ColumnMeasure;
import app.layout.Arrangements;
import app.layout.PaddingSpec;

import app.modifier.UiModifier;
import app.modifier.UiModifierCompanion;
import app.modifier.Alignments;
import app.modifier.HorizontalAlign;

import app.text.TextChecks;

import app.graphics.ColorUtils;
import app.graphics.ColorValues;

import androidx.compose.ui.graphics.painter.Painter;

import java.util.Collection;
import java.util.List;

import app.util.PageBinder;

import app.audio.PainterResource;
import app.audio.AudioRouterKt;
import app.widgets.ScrollSupport;
import app.audio.ImageComposable;

import app.theme.AppColors;
import app.theme.Theme;
import app.theme.Palette;

import app.measure.LayoutPolicy;
import app.measure.Layouts;
import app.measure.ImageScale;
import app.measure.ImageScales;

import app.node.NodeFactory;
import app.node.NodeConstructor;
import app.node.NodeSetters;
import app.node.NodeSetter;

import app.flowstate.FlowStates;

import app.ui.compose.UiHelpers;

import app.devices.DeviceUiItem;
import app.devices.DevicesUiState;
import app.devices.DevicesViewModel;

import app.assistant.ScanEndEffect;
import app.assistant.DeviceListEffect;
import app.assistant.AssistantState;
import app.assistant.AssistantIcons;
import app.assistant.DeviceStateEffect;
import app.assistant.DeviceRowAction;
/**
 * The device scan and pairing screen (moved out of AppUtils, an R8 class merge).
 */
public final class DeviceScanScreen
{
    /**
     * A restartable composable. viewModel and onResolved are compared with the previous
     * composition through the changed flags. onResolved is never called here; it is handed to the
     * effects, the row actions and the restart block.
     */
    public static final void DeviceScanScreen(DevicesViewModel viewModel, OneArgFunction onResolved,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1791216130);
        int dirty;
        // A zero in bits 1 to 3 means the caller sent no verdict for viewModel, so it is compared
        // here. The result is 4 when it changed and 2 when it did not, ORed into the caller's
        // flags.
        if ((changed & 0xe) == 0) {
            dirty = (impl.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onResolved gets the same treatment in bits 4 to 6, with 32 or 16. The mask 0x5b keeps
        // bits 0, 1, 3, 4 and 6, and 18 is 2 plus 16. So a dirty value of 18 skips the body, while
        // 4|16 = 20 masks to 16 and composes it.
        if ((((changed & 0x70) == 0 ? dirty | (impl.changedInstance(onResolved) ? 32 : 16) : dirty) & 0x5b) == 18
                && impl.getSkipping()) {
            // Skipping keeps the previous output. endRestartGroup below still runs on this path,
            // so the restart block is installed either way.
            impl.skipToGroupEnd();
        } else {
            AppColors colors = Theme.colors(impl);
            MutableBooleanState uiState = FlowStates.collectAsState(viewModel.state, impl);
            // Each slot is cast to MutableBooleanState, although the values it holds are an
            // AssistantState, a String, a Boolean, a String or null, and a DeviceUiItem. Every
            // read casts the value back to its real type.
            impl.startReplaceableGroup(984882390);
            Object phaseValue = impl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            EmptyValueKey policy = EmptyValueKey.defaultPolicy;
            // The EMPTY sentinel marks a slot that has never been written. Each holder is created
            // on first composition only, and later compositions get the same object back.
            if (phaseValue == empty) {
                // This is per-screen state, kept across recompositions. The phase starts Idle,
                // there is no pending MAC, the message is empty, nothing is selected yet and no
                // unbind target is set.
                phaseValue = ComposeHelpers.mutableStateOf(AssistantState.Idle, policy);
                impl.updateRememberedValue(phaseValue);
            }
            MutableBooleanState phase = (MutableBooleanState) phaseValue;
            // Each piece of state after the first gets its own remembered slot key, and the slots
            // are read in a fixed order.
            Object pendingValue = SharedCalls.nextRemembered(impl, false, 984884690);
            if (pendingValue == empty) {
                pendingValue = ComposeHelpers.mutableStateOf(null, policy);
                impl.updateRememberedValue(pendingValue);
            }
            MutableBooleanState pendingMac = (MutableBooleanState) pendingValue;
            Object messageValue = SharedCalls.nextRemembered(impl, false, 984886759);
            if (messageValue == empty) {
                // An empty string is the "no message" value. The blank check near the end of the
                // column hides it.
                messageValue = ComposeHelpers.mutableStateOf("", policy);
                impl.updateRememberedValue(messageValue);
            }
            MutableBooleanState message = (MutableBooleanState) messageValue;
            Object selectedValue = SharedCalls.nextRemembered(impl, false, 984888426);
            if (selectedValue == empty) {
                // selected starts false and is passed to both launched effects and both row
                // actions, never read by the layout itself.
                selectedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                impl.updateRememberedValue(selectedValue);
            }
            MutableBooleanState selected = (MutableBooleanState) selectedValue;
            Object unbindValue = SharedCalls.nextRemembered(impl, false, 984890360);
            if (unbindValue == empty) {
                // A null unbind target keeps the confirmation dialog out of the composition.
                unbindValue = ComposeHelpers.mutableStateOf(null, policy);
                impl.updateRememberedValue(unbindValue);
            }
            MutableBooleanState unbindTarget = (MutableBooleanState) unbindValue;
            // Closes the group opened before the five holders. Every startReplaceableGroup in this
            // method is paired with exactly one endGroup on each path.
            impl.endGroup(false);
            Unit unit = Unit.INSTANCE;
            // The unit key means this effect is set up once on entry and disposed when the screen
            // leaves composition.
            ComposeHelpers.disposableEffect(unit, new SwitchingLambda(viewModel, 28), impl);
            // This effect is keyed on unit, so it starts once and is not restarted by state
            // changes.
            ComposeHelpers.launchedEffect(impl,
                    new DeviceListEffect(selected, pendingMac, viewModel, onResolved, phase, null), unit);
            // This value becomes the next effect's key. null is a valid key, so going from a MAC
            // to null also counts as a key change.
            String pending = (String) pendingMac.getValue();
            // This effect is keyed on the pending MAC, so it restarts each time a different device
            // becomes pending or the pending MAC is cleared.
            ComposeHelpers.launchedEffect(impl,
                    new DeviceStateEffect(pendingMac, message, selected, viewModel, onResolved, phase, null), pending);
            // scanning is a boxed Boolean used only as the key of the scan-end effect below. A
            // null value is a key distinct from false.
            Boolean scanning = ((DevicesUiState) uiState.getValue()).scanning;
            impl.startReplaceableGroup(985033910);
            boolean stateChanged = impl.changed(uiState);
            Object collectorValue = impl.rememberedValue();
            // The collector is rebuilt when the collected state object changes. The effect that
            // runs it restarts only when the scanning flag changes.
            if (stateChanged || collectorValue == empty) {
                // The effect captures the phase, uiState and pendingMac holders themselves, not
                // their current values.
                collectorValue = new ScanEndEffect(phase, uiState, pendingMac, null);
                impl.updateRememberedValue(collectorValue);
            }
            TwoArgFunction collector = (TwoArgFunction) collectorValue;
            impl.endGroup(false);
            ComposeHelpers.launchedEffect(impl, collector, scanning);
            UiModifierCompanion modifier = UiModifierCompanion.INSTANCE;
            // colors.background goes into the screen's base modifier. The result is wrapped by
            // ScrollSupport.verticalScroll with a scroll state from rememberScrollState, so the
            // whole column scrolls as one.
            UiModifier screen = ScrollSupport.verticalScroll(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c, colors.background, ColorUtils.RECTANGLE),
                    ScrollSupport.rememberScrollState(impl));
            // sectionGap 24 is reused as the column's first padding value, the spacer under the
            // title and the spacer after the message.
            float sectionGap = 24;
            UiModifier screenPadding = androidx.compose.foundation.layout.b_2.h(screen, sectionGap, 36);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Arrangements.TOP and CENTER_HORIZONTALLY go into the column policy. The banner,
            // title, logo or radar, button, sections and message are all emitted as this node's
            // children.
            impl.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.TOP, centerHorizontally, impl);
            impl.startReplaceableGroup(-1323940314);
            int hash = impl.compoundKeyHash;
            ComposeApplier locals = impl.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ContentLambda content = Layouts.materializer(screenPadding);
            // invalidApplier is expected to throw. If it returned, throw null would raise a
            // NullPointerException, so composition never goes on with another applier type.
            if (!(impl.applier instanceof ApplyNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // While inserting, a new node is built from the constructor. Otherwise the existing
            // node is reused, and the setters below only update its policy, locals and hash.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_LOCALS, locals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            // The compound key hash is written on insert, or when it differs from the remembered
            // one. Recompositions with the same hash skip the write.
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), hash)) {
                androidx.fragment.app.W_2.t(hash, impl, hash, setHash);
            }
            androidx.fragment.app.W_2.u(0, content, new ComposableSetter(impl), impl, 2058660585);
            Painter banner = PainterResource.painter(impl, 2131165417);
            ImageScale fit = ImageScales.FIT;
            ImageComposable.image(banner,
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(modifier, 200), 72),
                    null, fit, 0.0F, null, impl, 25016, 104);
            float largeGap = 20;
            String title = androidx.fragment.app.W_2.o(modifier, largeGap, impl, 2131755118, impl);
            long titleSize = UiHelpers.sp(24);
            FontWeight bold = FontWeight.BOLD;
            long titleColor = Palette.TEXT_TITLE;
            TextComponent.text(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, impl, 199680, 0, 131026);
            AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap));
            AssistantState currentPhase = (AssistantState) phase.getValue();
            AssistantState scanningPhase = AssistantState.Scanning;
            // The radar replaces the logo only while scanning or connecting. Every other phase
            // shows the static logo.
            if (currentPhase != scanningPhase && (AssistantState) phase.getValue() != AssistantState.Connecting) {
                impl.startReplaceableGroup(1322140935);
                AppUtils.LogoImage(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(modifier, 176),
                        88), null, impl, 6);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(1321382768);
                AppUtils.RadarAnimation(androidx.compose.foundation.layout.c_2.m(modifier, 240), impl, 6);
                AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, 16));
                int statusKey;
                int statusText;
                // The status line and the small spinner depend on whether a device is pending, not
                // on the phase. A pending MAC means a connection is in progress.
                if ((String) pendingMac.getValue() != null) {
                    statusKey = -511558762;
                    statusText = 2131755113;
                } else {
                    statusKey = -511556328;
                    statusText = 2131755114;
                }
                String status = androidx.fragment.app.W_2.n(impl, statusKey, statusText, impl, false);
                long statusSize = UiHelpers.sp(14);
                FontWeight semiBold = FontWeight.SEMI_BOLD;
                TextComponent.text(status, null, colors.primary, statusSize, null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 199680, 0, 131026);
                // This is the same test as the status text, so the spinner and the "connecting"
                // text come and go together. Scanning with nothing pending shows the text alone.
                if ((String) pendingMac.getValue() != null) {
                    AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, 10));
                    CircularProgress.indicator(androidx.compose.foundation.layout.c_2.m(modifier, 22), colors.primary, 2,
                            0L, 0, impl, 390, 24);
                }
                impl.endGroup(false);
            }
            // buttonRadius 28 serves as both the spacer height above the button and the corner
            // radius of the scan and stop buttons.
            float buttonRadius = 28;
            AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, buttonRadius));
            // The scan button appears only in Idle. Stop appears in any other phase while nothing
            // is pending. While a connection is pending there is no button at all.
            if ((AssistantState) phase.getValue() == AssistantState.Idle) {
                impl.startReplaceableGroup(1322353254);
                PaddingSpec padding = IconButtonDefaults.CONTENT_PADDING;
                long white = ColorValues.WHITE;
                IconButtonColors buttonColors = IconButtonDefaults.colors(colors.primary, white, 0L, 0L, impl, 12);
                RoundedShape buttonShape = CornerShapes.rounded(buttonRadius);
                UiModifier buttonModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 52);
                // A new ActionRunner is built on every composition of this branch, not remembered.
                // It holds viewModel and the message and phase holders, with kind 4.
                ButtonComponent.button(new ActionRunner(viewModel, message, phase, 4), buttonModifier, false,
                        buttonShape, buttonColors, null, null, null, null, AssistantIcons.SCAN_BUTTON, impl, 805306416,
                        484);
                impl.endGroup(false);
            } else if ((String) pendingMac.getValue() == null) {
                impl.startReplaceableGroup(1323008501);
                PaddingSpec padding = IconButtonDefaults.CONTENT_PADDING;
                IconButtonColors buttonColors = IconButtonDefaults.colors(ColorValues.WHITE, titleColor, 0L, 0L, impl,
                        12);
                RoundedShape buttonShape = CornerShapes.rounded(buttonRadius);
                UiModifier buttonModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 52);
                // The stop handler is given only viewModel and the phase holder. It gets no
                // message or pending-MAC holder, unlike the scan handler.
                ButtonComponent.button(new TaskDispatcher(28, viewModel, phase), buttonModifier, false, buttonShape,
                        buttonColors, null, null, null, null, AssistantIcons.STOP_BUTTON, impl, 805306416, 484);
                impl.endGroup(false);
            } else {
                // This empty group keeps every branch to exactly one group, so slot positions stay
                // aligned when the branch taken changes.
                impl.startReplaceableGroup(1323567803);
                impl.endGroup(false);
            }
            List boundDevices = ((DevicesUiState) uiState.getValue()).devices;
            List foundDevices = ((DevicesUiState) uiState.getValue()).scanned;
            // The bound section's group opens even when the list is empty. The slot layout around
            // the found section is then the same whether or not bound devices exist.
            impl.startReplaceableGroup(-511491010);
            if (!((Collection) boundDevices).isEmpty()) {
                String boundTitle = PageBinder.string(impl, 2131755111);
                // Kind 0 marks the bound-device row action. Found devices get the same class with
                // kind 1 and a null unbind handler.
                DeviceRowAction onBoundClick = new DeviceRowAction(viewModel, message, onResolved, selected, pendingMac,
                        phase, 0);
                impl.startReplaceableGroup(-511483843);
                Object unbindClickValue = impl.rememberedValue();
                // The unbind click only records the target in state. The dialog below does the
                // actual work.
                if (unbindClickValue == empty) {
                    // Remembered with no key, so every composition passes the same handler object.
                    // It holds only the unbindTarget holder.
                    unbindClickValue = new SetStateLambda(unbindTarget, 7);
                    impl.updateRememberedValue(unbindClickValue);
                }
                OneArgFunction onUnbind = (OneArgFunction) unbindClickValue;
                impl.endGroup(false);
                AppUtils.DeviceSection(boundTitle, boundDevices, onBoundClick, onUnbind, impl, 3136, 0);
            }
            impl.endGroup(false);
            // The "searching" hint appears only when no devices have been found yet, the phase is
            // Scanning and nothing is pending. Found devices take precedence over it.
            if (!((Collection) foundDevices).isEmpty()) {
                impl.startReplaceableGroup(1323956016);
                AppUtils.DeviceSection(PageBinder.string(impl, 2131755112), foundDevices,
                        new DeviceRowAction(viewModel, message, onResolved, selected, pendingMac, phase, 1), null, impl,
                        64, 8);
                impl.endGroup(false);
            } else if ((AssistantState) phase.getValue() == scanningPhase && (String) pendingMac.getValue() == null) {
                impl.startReplaceableGroup(1324226181);
                String searchingText = PageBinder.string(impl, 2131755109);
                long searchingSize = UiHelpers.sp(13);
                long hint = Palette.TEXT_HINT;
                TextComponent.text(searchingText,
                        androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 16, 0.0F, 0.0F, 13), hint,
                        searchingSize, null, null, null, 0L, null, new L0.i(3), 0L, 0, false, 0, 0, null,
                        null, impl, 3120, 0, 130544);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(1324493339);
                impl.endGroup(false);
            }
            // The message line has its own group, so showing or hiding it leaves the slots of the
            // trailing spacer and dialog unchanged.
            impl.startReplaceableGroup(-511463302);
            // A blank message, including a whitespace-only one, is not shown.
            if (!TextChecks.isBlank((String) message.getValue())) {
                String messageText = (String) message.getValue();
                long messageSize = UiHelpers.sp(13);
                long hint = Palette.TEXT_HINT;
                TextComponent.text(messageText,
                        androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 12, 0.0F, 0.0F, 13), hint,
                        messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3120, 0,
                        131056);
            }
            impl.endGroup(false);
            AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap));
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
            // The target is read after the column is finished, so the dialog is composed outside
            // the scrolling column.
            DeviceUiItem target = (DeviceUiItem) unbindTarget.getValue();
            // The confirm dialog appears while an unbind target is set. Its dismiss lambda is
            // remembered once, because it only touches the target state.
            if (target != null) {
                long dialogColor = ColorValues.WHITE;
                RoundedShape dialogShape = CornerShapes.rounded(largeGap);
                impl.startReplaceableGroup(-511454497);
                Object dismissValue = impl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ProfileLambda(unbindTarget, 23);
                    impl.updateRememberedValue(dismissValue);
                }
                NoArgFunction onDismiss = (NoArgFunction) dismissValue;
                impl.endGroup(false);
                // The dialog body receives the chosen target plus viewModel and the pendingMac,
                // phase and unbindTarget holders. The second content slot's StateLambda receives
                // only unbindTarget. Each lambda is wrapped by ContentLambdas.create under its own
                // key.
                DialogHost.dialog(onDismiss, ContentLambdas.create(impl, -1119576520,
                        new SessionScreenContent(target, viewModel, pendingMac, phase, unbindTarget)), null,
                        ContentLambdas.create(impl, -996294854, new StateLambda(unbindTarget, 7)), null,
                        AssistantIcons.DIALOG_TITLE, AssistantIcons.DIALOG_TEXT, dialogShape, dialogColor, 0L, 0L, 0L,
                        0.0F, null, impl, 102435894, 0, 15892);
            }
        }
        // This runs on both the skipped and the composed paths. When a scope comes back, its
        // restart block is a ClickLambda holding the original viewModel, onResolved and changed
        // flags, so a later recomposition calls this function again with the same arguments.
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickLambda(viewModel, onResolved, changed, 13);
        }
    }
}
