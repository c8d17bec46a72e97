package membership.ui;

import app.core.Unit;
import app.functions.ActionHandlerFunction;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.ui4.SettingsScreens;
import app.slots.Function2Slot;

/**
 * ClickableRow's variants other than 0 (SettingsScreens.MembershipSection's restart), moved out of
 * ClickableRow.java, where variant 0 (checkInSection's restart) stays; they wait on README's left-out list.
 *
 * Variant 0 renders MembershipScreensKt.checkInSection. Every other variant renders
 * SettingsScreens.MembershipSection. Both receive action cast to Function2Slot, plus label.
 */
public final class ClickableRowCases extends ComposableLambda implements ComposeFunction2 {
    public final int variant;
    public final ActionHandlerFunction action;
    public final ActionHandlerFunction label;
    public final int changedFlags;

        public ClickableRowCases(ComposableLambda composableLambda, ActionHandlerFunction actionHandlerFunction, int i, int variant) {
            super(2);
            this.variant = variant;
            // action is stored as ActionHandlerFunction but cast to Function2Slot in invoke. The
            // argument must be both, or invoke throws ClassCastException.
            this.action = (ActionHandlerFunction) composableLambda;
            this.label = actionHandlerFunction;
            this.changedFlags = i;
        }

        @Override // ComposeFunction2
        public final Object invoke(Object obj, Object obj2) {

            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            int changed = ComposeHelpers.updateChangedFlags(changedFlags | 1);
            ActionHandlerFunction actionHandlerFunction = this.label;
            SettingsScreens.MembershipSection((Function2Slot) this.action, actionHandlerFunction, composer, changed);
            return Unit.a;
        }
    }
