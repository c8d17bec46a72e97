/*
 * Maps each BillingPeriod ordinal to a switch case number: MONTHLY 1, CONTINUOUS 2, YEARLY 3.
 * Unlisted slots stay 0, and each assignment ignores NoSuchFieldError, so a missing constant
 * leaves its slot 0 instead of failing class loading.
 */
package membership.ui;

import com.pd.earbuds2.membership.BillingPeriod;

public abstract class BillingPeriodSwitchMap {
    public static final int[] $SwitchMap$com$pd$earbuds2$membership$BillingPeriod;

    static {
        int[] periods = new int[BillingPeriod.values().length];
        try {
            periods[BillingPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periods[BillingPeriod.CONTINUOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periods[BillingPeriod.YEARLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pd$earbuds2$membership$BillingPeriod = periods;
    }
}
