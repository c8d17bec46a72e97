package membership.ui;

import app.composable.FocusModifier;
import app.core.Unit;
import app.flow.ButtonComponent;
import app.flow.CheckboxComponent;
import app.flow.TextComponent;
import app.functions.ActionHandler;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import app.lambda.Intrinsics;
import app.layout.BoxLayouts;
import app.layout.ColumnMeasure;
import app.layout.LayoutAlignments;
import app.logging.ErrorLog;
import app.measure.BoxFactory;
import app.measure.MeasurePolicy;
import app.modifier.AlignmentCompanion;
import app.modifier.Modifier;
import app.modifier.ModifierBuilder;
import app.modifier.VerticalAlignment;
import app.node.ComposeNode;
import app.node.ComposeNodeHost;
import app.node.LayoutMeasure;
import app.node.LayoutModifier;
import app.util.PageBinder;
import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeApplier;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.MutableBooleanState;
import app.theme.Palette;
import app.theme.ThemeColors;
import app.ui.StateSetter;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.MembershipModelsKt;
import com.pd.earbuds2.membership.MembershipPlan;

/**
 * Plan confirmation card laid out as a column of labelled values: name with description, price,
 * monthly points, a formatted date and one fixed entry. CONTINUOUS billing adds a price line, an
 * auto-renew checkbox row and a hint. A footer hint always closes the card.
 */
public final class PlanCard extends ComposableLambda implements ComposeFunction2 {
    public final String name;
    public final String description;
    public final int priceFen;
    public final MembershipPlan plan;
    public final BillingPeriod period;
    public final String periodNote;
    public final long points;
    public final ThemeColors colors;
    public final MutableBooleanState autoRenew;


    public PlanCard(
        String str, String str2, int i, MembershipPlan membershipPlan, BillingPeriod billingPeriod, String str3, long j,
        ThemeColors themeColors, MutableBooleanState autoRenew
) {
        super(2);
        this.name = str;
        this.description = str2;
        this.priceFen = i;
        this.plan = membershipPlan;
        this.period = billingPeriod;
        this.periodNote = str3;
        this.points = j;
        this.colors = themeColors;
        this.autoRenew = autoRenew;
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same early exit as elsewhere: mask 11 equal to 2 plus impl.G() runs only impl.U() and
        // draws nothing.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.G()) {
                impl.U();
                return Unit.a;
            }
        }
        ComposerImpl impl = (ComposerImpl) composer;
        // The calls from here to the final W_2.w must keep their order. The CONTINUOUS row below
        // repeats the same sequence for a nested row inside this column.
        impl.Z(-483455358);
        ModifierBuilder modifier = ModifierBuilder.DEFAULT;
        MeasurePolicy measurePolicy = ColumnMeasure.measurePolicy(LayoutAlignments.columnArrangement, AlignmentCompanion.columnAlignment, impl);
        impl.Z(-1323940314);
        int compositeKeyHash = impl.P;
        ComposeApplier applier = impl.p();
        ComposeNodeHost.companion.getClass();
        LayoutModifier constructor = ComposeNode.constructor;
        FocusModifier boxContent = BoxFactory.materializerOf(modifier);
        // The applier test is computed once. It is checked here and again before the inner row, so
        // both nodes pass or fail the same test.
        boolean z = impl.a instanceof ApplyNode;
        if (!z) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        impl.c0();
        if (impl.O) {
            impl.o(constructor);
        } else {
            impl.o0();
        }
        LayoutMeasure setMeasurePolicy = ComposeNode.setMeasurePolicy;
        ComposeHelpers.update(impl, setMeasurePolicy, measurePolicy);
        LayoutMeasure setApplier = ComposeNode.setCompositionLocalMap;
        ComposeHelpers.update(impl, setApplier, applier);
        LayoutMeasure setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
        if (impl.O || !Intrinsics.a(impl.P(), Integer.valueOf(compositeKeyHash))) {
            androidx.fragment.app.W_2.t(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
        }
        androidx.fragment.app.W_2.u(0, boxContent, new ComposableSetter(impl), impl, 2058660585);
        String nameLabel = PageBinder.string(impl, 2131755583);
        // The name row is name, then a full-width opening parenthesis, then what
        // ErrorLog.appendAll adds: description followed by the closing parenthesis.
        java.lang.StringBuilder builder = new java.lang.StringBuilder().append(name).append("（");
        MembershipScreensKt.labeledValue(nameLabel, ErrorLog.appendAll(description, "）", builder), impl, 0);
        // priceFen is passed to formatFenYuan and prefixed with the yuan sign. The CONTINUOUS line
        // below uses the plan's own continuous price instead.
        MembershipScreensKt.labeledValue(PageBinder.string(impl, 2131755574), "¥" + MembershipModelsKt.formatFenYuan(priceFen), impl, 0);
        String pointsLabel = PageBinder.string(impl, 2131755584);
        MembershipPlan membershipPlan = plan;
        // Points come from plan.getMonthlyPoints(), not from the points field.
        String formatted = PageBinder.formattedString(2131755613, new Object[]{MembershipScreensKt.formatPoints(membershipPlan.getMonthlyPoints())}, impl);
        BillingPeriod yearlyPeriod = BillingPeriod.YEARLY;
        BillingPeriod billingPeriod = period;
        // periodNote stays empty for MONTHLY and CONTINUOUS, so those show the points text alone.
        // Only YEARLY appends this.periodNote in full-width parentheses.
        String periodNote = "";
        if (billingPeriod == yearlyPeriod) {
            java.lang.StringBuilder builder1 = new java.lang.StringBuilder("（");
            periodNote = ErrorLog.appendAll(this.periodNote, "）", builder1);
        }
        MembershipScreensKt.labeledValue(pointsLabel, formatted + periodNote, impl, 0);
        // The long stored in points is shown through formatDate, not formatPoints.
        MembershipScreensKt.labeledValue(PageBinder.string(impl, 2131755581), MembershipScreensKt.formatDate(points), impl, 0);
        MembershipScreensKt.labeledValue(PageBinder.string(impl, 2131755579), PageBinder.string(impl, 2131755580), impl, 0);
        // Z here and t(false) after the branch both run whether or not the period is CONTINUOUS,
        // so the group is present on every pass.
        impl.Z(1615493044);
        if (billingPeriod == BillingPeriod.CONTINUOUS) {
            // Uses getContinuousPriceFen from the plan, which is independent of priceFen shown
            // above.
            MembershipScreensKt.labeledValue(PageBinder.string(impl, 2131755585), PageBinder.formattedString(2131755641, new Object[]{MembershipModelsKt.formatFenYuan(membershipPlan.getContinuousPriceFen())}, impl), impl, 0);
            VerticalAlignment alignment = AlignmentCompanion.rowAlignment;
            ModifierBuilder modifier1 = ModifierBuilder.DEFAULT;
            Modifier modifier2 = androidx.compose.foundation.layout.b_2.j(modifier1, 0.0f, 4, 0.0f, 0.0f, 13);
            impl.Z(693286680);
            MeasurePolicy measurePolicy1 = BoxLayouts.measurePolicy(LayoutAlignments.rowArrangement, alignment, impl);
            impl.Z(-1323940314);
            int i2 = impl.P;
            ComposeApplier applier1 = impl.p();
            FocusModifier boxContent1 = BoxFactory.materializerOf(modifier2);
            // Reuses z from the outer column rather than testing the applier again.
            if (!z) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.c0();
            if (impl.O) {
                impl.o(constructor);
            } else {
                impl.o0();
            }
            ComposeHelpers.update(impl, setMeasurePolicy, measurePolicy1);
            ComposeHelpers.update(impl, setApplier, applier1);
            if (impl.O || !Intrinsics.a(impl.P(), Integer.valueOf(i2))) {
                androidx.fragment.app.W_2.t(i2, impl, i2, setCompositeKeyHash);
            }
            androidx.fragment.app.W_2.u(0, boxContent1, new ComposableSetter(impl), impl, 2058660585);
            // The checkbox shows autoRenew's value at the time of this pass.
            boolean booleanValue = ((Boolean) autoRenew.getValue()).booleanValue();
            impl.Z(-1372474130);
            Object remembered = impl.P();
            // The slot is filled only while it holds ComposerDefaults.EMPTY. If a different
            // autoRenew is passed on a later pass, the handler still writes through the first
            // StateSetter.
            if (remembered == ComposerDefaults.EMPTY) {
                // Remember the toggle handler so it survives recomposition
                remembered = new StateSetter(autoRenew, 2);
                impl.l0(remembered);
            }
            ActionHandler actionHandler = (ActionHandler) remembered;
            impl.t(false);
            CheckboxComponent.checkbox(booleanValue, actionHandler, null, false, ButtonComponent.checkboxColors(colors.accent, 0L, composer, 62), null, composer, 48, 44);
            String text = PageBinder.string(impl, 2131755575);
            long packInt = app.ui.compose.UiHelpers.packInt(13);
            TextComponent.text(text, null, Palette.bodyText, packInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131058);
            // Closes the checkbox row, so the hint that follows sits below it inside the outer
            // column.
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
            String continuousHint = PageBinder.string(impl, 2131755576);
            long color = Palette.hintText;
            long packInt1 = app.ui.compose.UiHelpers.packInt(10);
            Modifier modifier3 = androidx.compose.foundation.layout.b_2.j(modifier1, 12, 0.0f, 0.0f, 0.0f, 14);
            TextComponent.text(continuousHint, modifier3, color, packInt1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        // Runs on both paths and pairs with the Z call before the CONTINUOUS branch.
        impl.t(false);


        // The footer text is the first argument and is shown for every billing period.
        TextComponent.text(androidx.fragment.app.W_2.o(modifier, 8, impl, 2131755787, impl), null, Palette.hintText, app.ui.compose.UiHelpers.packInt(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131058);
        // Closes the outer column; no content may follow this call.
        androidx.fragment.app.W_2.w(impl, false, true, false, false);
        return Unit.a;
    }
}
