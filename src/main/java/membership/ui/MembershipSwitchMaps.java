/*
 * Builds three ordinal-to-case tables in a single static initializer, one each for
 * MembershipState, BillingPeriod and PointsEventType. Each array is sized to its enum's values()
 * and filled with case numbers starting at 1; unlisted constants keep 0. Every assignment swallows
 * NoSuchFieldError, so a constant absent at run time leaves its slot 0.
 */
package membership.ui;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.MembershipState;
import com.pd.earbuds2.membership.PointsEventType;

public abstract class MembershipSwitchMaps {
    public static final int[] $SwitchMap$com$pd$earbuds2$membership$MembershipState;
    public static final int[] $SwitchMap$com$pd$earbuds2$membership$BillingPeriod;
    public static final int[] $SwitchMap$com$pd$earbuds2$membership$PointsEventType;

    static {
        int[] states = new int[MembershipState.values().length];
        try {
            states[MembershipState.TRIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[MembershipState.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[MembershipState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[MembershipState.FROZEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pd$earbuds2$membership$MembershipState = states;
        // This table numbers YEARLY 1 and MONTHLY 3, the reverse of BillingPeriodSwitchMap, where
        // MONTHLY is 1 and YEARLY is 3, so case numbers from the two tables must not be mixed.
        int[] periods = new int[BillingPeriod.values().length];
        try {
            periods[BillingPeriod.YEARLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periods[BillingPeriod.CONTINUOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periods[BillingPeriod.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pd$earbuds2$membership$BillingPeriod = periods;
        // The eight event types get cases 1 to 8 in the listed order; for example, CONSUME maps to
        // 5 and ADJUST to 8.
        int[] events = new int[PointsEventType.values().length];
        try {
            events[PointsEventType.CHECKIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[PointsEventType.LOGIN_GRANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            events[PointsEventType.MEMBER_GRANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            events[PointsEventType.HOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            events[PointsEventType.CONSUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            events[PointsEventType.REFUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            events[PointsEventType.EXPIRE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            events[PointsEventType.ADJUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pd$earbuds2$membership$PointsEventType = events;
    }
}
