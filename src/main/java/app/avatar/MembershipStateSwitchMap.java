/*
 * Maps MembershipState ordinals to switch case numbers 1 to 4 for TRIAL, ACTIVE, EXPIRED and
 * FROZEN, and leaves every other ordinal at 0. A constant missing at runtime raises
 * NoSuchFieldError, which is caught, so its slot also stays 0.
 */
package app.avatar;

import com.pd.earbuds2.membership.MembershipState;

public abstract class MembershipStateSwitchMap {
    public static final int[] $SwitchMap$com$pd$earbuds2$membership$MembershipState;

    static {
        int[] iArr = new int[MembershipState.values().length];
        try {
            iArr[MembershipState.TRIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MembershipState.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MembershipState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MembershipState.FROZEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pd$earbuds2$membership$MembershipState = iArr;
    }
}
