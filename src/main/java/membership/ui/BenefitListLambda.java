/*
 * Re-runs one of two composables over the same billing rows. Value 0 selects benefitCompareTable,
 * and any other value selects billingRulesSection.
 */
package membership.ui;

import androidx.compose.runtime.Composer;
import app.runtime.ComposeHelpers;
import app.functions.ComposeFunction2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BenefitListLambda extends Lambda implements ComposeFunction2 {
    public final int value;
    public final List billingRows;
    public final int $changed$iv;

    /**
     * The list comes first, but the third argument becomes value and the second becomes the
     * captured flags, so swapping the two ints picks the wrong branch.
     */
    public BenefitListLambda(List list, int i, int i2) {
        super(2);
        this.value = i2;
        this.billingRows = list;
        this.$changed$iv = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaultsGroup = this.value;
        // Only the flags captured at construction are passed on; the int in the second argument is
        // read and then discarded.
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        switch (defaultsGroup) {
            case 0:
                MembershipScreensKt.benefitCompareTable(this.billingRows, composer, ComposeHelpers.updateChangedFlags(this.$changed$iv | 1));
                return Unit.INSTANCE;
            default:
                MembershipScreensKt.billingRulesSection(this.billingRows, composer, ComposeHelpers.updateChangedFlags(this.$changed$iv | 1));
                return Unit.INSTANCE;
        }
    }
}
