package membership.ui;

import com.pd.earbuds2.membership.BillingPeriod;

/**
 * Maps BillingPeriod ordinals to the case indices used when switching over a billing period.
 */
public abstract class BillingPeriodOrdinals {
    public static final int[] $SwitchMap$com$pd$earbuds2$membership$BillingPeriod;

    static {
        // Slots not assigned below stay 0, so a switch over this table sends those periods to its
        // default case.
        int[] is = new int[BillingPeriod.values().length];
        try {
            is[BillingPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BillingPeriod.CONTINUOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BillingPeriod.YEARLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pd$earbuds2$membership$BillingPeriod = is;
    }
}
