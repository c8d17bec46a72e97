package membership.ui;

import app.core.Unit;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import app.runtime.ComposeHelpers;

/**
 * Variant 0 renders MembershipScreensKt.checkInSection, with action cast to K1.p_2, plus label. Every
 * other variant renders SettingsScreens.MembershipSection: that branch is in ClickableRowCases.java
 * (README, left out).
 */
public final class ClickableRow extends ComposableLambda implements ComposeFunction2 {
    public final int variant;
    public final K1.p_2 action;
    public final Q3.a_2 label;
    public final int changedFlags;

        public ClickableRow(K1.p_2 composableLambda, Q3.a_2 actionHandlerFunction, int i, int variant) {
            super(2);
            this.variant = variant;
            this.action = composableLambda;
            this.label = actionHandlerFunction;
            this.changedFlags = i;
        }

        @Override // ComposeFunction2
        public final Object invoke(Object obj, Object obj2) {

            switch (variant) {
                case 0:
                    L.m_2 composer = (L.m_2) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is set on the stored flags before the call, as in the other deferred
                    // calls.
                    int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                    Q3.a_2 actionHandlerFunction = this.label;
                    MembershipScreensKt.checkInSection(this.action, actionHandlerFunction, composer, changed);
                    return Unit.a;
            }
            // The other variants are in ClickableRowCases.java (README, left out).
            return Unit.a;
        }
    }
