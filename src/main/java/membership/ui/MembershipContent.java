/*
 * Shares date and number formats, and provides two composables for the membership screens.
 * planSummary works out a plan title from the plan, the purchase tier and the billing period, then
 * shows it in a dialog whose content is PurchaseSuccessContent. titledText lays out a caption
 * above a value. Both compute change flags, then either draw or skip, then register an update
 * block that calls them again with their original arguments.
 */
package membership.ui;

import app.flow.TextComponent;

import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposeScopeUpdate;
import app.runtime.ComposeApplier;
import kotlin.jvm.functions.Function0;
import app.runtime.lambda.ComposableLambdaFactory;
import app.runtime.lambda.FocusModifier;

import app.text.StringUtils;
import app.ui.theme.GestureHelper;
import app.ui.theme.GestureState;
import app.ui.theme.ThemeColors;
import app.ui.compose.UiHelpers;
import app.ui.dialog.DialogProperties;
import app.ui.layout.Arrangement;
import app.ui.layout.BoxLayouts;
import app.ui.layout.LayoutAlignments;
import app.ui.measure.BoxFactory;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignment;
import app.ui.modifier.AlignmentCompanion;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierBuilder;
import app.ui.node.ComposeFunction0;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeHost;
import app.ui.node.NodeUpdateBlock;
import app.font.FontWeight;
import app.util.PageBinder;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.MembershipPlan;
import com.pd.earbuds2.membership.MembershipTier;
import com.pd.earbuds2.membership.PurchaseResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import worker.CoroutineResult;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class MembershipContent {
    /**
     * All three formats are built once with Locale.CHINA, so dates render year-month-day and
     * number formatting follows that locale.
     */
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat dateFormat;
    public static final NumberFormat numberFormat;

    static {
        Locale locale = Locale.CHINA;
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
        Intrinsics.checkNotNullExpressionValue(numberInstance, "getNumberInstance(...)");
        numberFormat = numberInstance;
    }

    /**
     * plan is optional, and bit 1 of i2 asks for it to default to null. actionHandlerFunction is
     * passed both to showDialog and into the dialog content.
     */
    public static final void planSummary(PurchaseResult.Success success, MembershipPlan plan, Function0 actionHandlerFunction, Composer composer, int i, int i2) {
        String stringResource;
        String str2;
        int periodRes;
        Intrinsics.checkNotNullParameter(actionHandlerFunction, "onDone");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1450990089);
        // Change flags for this call; the original flags are kept for the restart scope.
        int dirty;
        // Each parameter owns a slot in i: 14 for success, 112 for plan and 896 for the handler.
        // An empty slot is filled by asking the composer: 4 or 2 here, 32 or 16, and 256 or 128
        // for changed or unchanged.
        if ((i & 14) == 0) {
            dirty = i | (composerImpl.changed(success) ? 4 : 2);
        } else {
            dirty = i;
        }
        // A defaulted plan gets 48. Only the 16 bit survives the 731 mask below, so the plan reads
        // as unchanged.
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= composerImpl.changed(plan) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composerImpl.changedInstance(actionHandlerFunction) ? 256 : 128;
        }
        // Example: success unchanged (2), plan defaulted (48) and handler unchanged (128) give
        // dirty & 731 = 146, so a skipping composer jumps to the group end. Any changed parameter
        // breaks the match and the body runs.
        if ((dirty & 731) != 146 || !composerImpl.skipping()) {
            if ((i2 & 2) != 0) {
                plan = null;
            }
            GestureState rememberState = GestureHelper.rememberState(composerImpl);
            if (plan == null || (str2 = plan.getDisplayName()) == null || StringUtils.isBlank(str2)) {
                str2 = null;
            }
            composerImpl.startReplaceableGroup(1267192062);
            if (str2 == null) {
                // The tier comes from the plan when one is present and non-null, otherwise from
                // the purchase result. A null tier ends up as NONE, and any other tier keeps its
                // own value.
                MembershipTier tier = (plan == null || (tier = plan.getTier()) == null) ? success.getTier() : tier;
                MembershipTier membershipTier = MembershipTier.NONE;
                MembershipTier membershipTier2 = tier == membershipTier ? null : tier;
                if (membershipTier2 != null) {
                    membershipTier = membershipTier2;
                }
                str2 = PageBinder.stringResource(composerImpl, membershipTier.nameRes());
            }
            composerImpl.endReplaceableGroup(false);
            String str3 = str2;
            BillingPeriod period = success.getPeriod();
            composerImpl.startReplaceableGroup(1267199228);
            if (period == null) {
                stringResource = null;
            } else {
                // MONTHLY, CONTINUOUS and YEARLY each map to their own label resource. Any other
                // constant throws NoWhenBranchMatchedException, and a null period adds no label.
                switch (period) {
                    case MONTHLY:
                        periodRes = 2131755607;
                        break;
                    case CONTINUOUS:
                        periodRes = 2131755606;
                        break;
                    case YEARLY:
                        periodRes = 2131755608;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                stringResource = PageBinder.stringResource(composerImpl, periodRes);
            }
            composerImpl.endReplaceableGroup(false);
            // Example: title T with period label P becomes T（P）, using full-width parentheses. A
            // null or blank label leaves the title as it is.
            String str4 = (stringResource == null || StringUtils.isBlank(stringResource)) ? str3 : str3 + "（" + stringResource + "）";
            Long valueOf = Long.valueOf(success.getPaidAtMillis());
            Long l = valueOf;
            // A missing payment time falls back to the current time.
            Long l2 = l.longValue() > 0 ? l : null;
            // (dirty >> 6) & 14 moves the handler's bits into the first argument slot of
            // showDialog, so 256 (changed) becomes 4 and 128 (unchanged) becomes 2; 432 is ORed in
            // as is.
            CoroutineResult.showDialog(actionHandlerFunction, new DialogProperties(4, true), ComposableLambdaFactory.composableLambda(composerImpl, -1190739058, new PurchaseSuccessContent(rememberState, str4, success, l2 != null ? l2.longValue() : System.currentTimeMillis(), actionHandlerFunction)), composerImpl, ((dirty >> 6) & 14) | 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a PurchaseSuccessContentWrapper holding the arguments and original
        // flags, so this call can be repeated; a null scope stores nothing.
        ComposeScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PurchaseSuccessContentWrapper(success, plan, actionHandlerFunction, i, i2);
        }
    }

    /**
     * Draws caption str above value str2; i carries the change flags for the two strings in slots
     * 14 and 112.
     */
    public static final void titledText(String str, String str2, Composer composer, int i) {
        int schedule;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-250332959);
        if ((i & 14) == 0) {
            schedule = i | (composerImpl.changed(str) ? 4 : 2);
        } else {
            schedule = i;
        }
        if ((i & 112) == 0) {
            schedule |= composerImpl.changed(str2) ? 32 : 16;
        }
        // Mask 91 covers both string slots. The layout is left as it is only when both read as
        // unchanged (2 + 16 = 18) and the composer is skipping.
        if ((schedule & 91) != 18 || !composerImpl.skipping()) {
            ModifierBuilder modifierBuilder = ModifierBuilder.Companion;
            Modifier modifierI = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.e(modifierBuilder, 1.0F), 0.0F, 7, 1);
            Alignment alignment = AlignmentCompanion.Start;
            Arrangement topArrangement = LayoutAlignments.top;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy columnPolicy = BoxLayouts.columnPolicy(topArrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            ComposeApplier layoutModifier = composerImpl.currentLocals();
            ComposeNodeHost.Companion.getClass();
            ComposeFunction0 composeFunction0 = ComposeNode.constructorBlock;
            FocusModifier composableLambda = BoxFactory.create(modifierI);
            // Emitting a layout node needs an ApplyNode applier; otherwise the runtime error path
            // is taken before any node is started.
            if (!(composerImpl.applier instanceof ApplyNode)) {
                ComposeHelpers.composeRuntimeError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFunction0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, ComposeNode.SetMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composerImpl, ComposeNode.SetDensity, layoutModifier);
            NodeUpdateBlock updateBlock = ComposeNode.UpdateBlock;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(compoundKeyHash))) {
                androidx.fragment.app.W_2.t(compoundKeyHash, composerImpl, compoundKeyHash, updateBlock);
            }
            androidx.fragment.app.W_2.u(0, composableLambda, new ComposableSetter(composerImpl), composerImpl, 2058660585);
            long j_2 = UiHelpers.packInt(13);
            long primaryColor = ThemeColors.Primary;
            // (schedule & 14) forwards str's change bits to the first text. The caption is drawn
            // at size 13 in the primary colour.
            TextComponent.text(str, null, primaryColor, j_2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (schedule & 14) | 3072, 0, 131058);
            Modifier modifierJ = androidx.compose.foundation.layout.b_2.j(modifierBuilder, 16, 0.0F, 0.0F, 0.0F, 14);
            long j_3 = UiHelpers.packInt(14);
            long secondaryColor = ThemeColors.Secondary;
            FontWeight fontWeight = FontWeight.Medium;
            // (schedule >> 3) & 14 moves str2's bits into the first slot, so 32 (changed) becomes
            // 4. The value text is drawn at size 14, medium weight, in the secondary colour.
            TextComponent.text(str2, modifierJ, secondaryColor, j_3, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, ((schedule >> 3) & 14) | 199728, 0, 131024);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DetailRow(str, str2, i, 2);
        }
    }
}
