/*
 * Draws MembershipScreensKt.checkInCard from a status, two int values and a task dispatcher, all
 * captured when the object is built.
 */
package membership.ui;

import app.core.Unit;
import app.functions.ActionHandlerFunction;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import com.pd.earbuds2.membership.MembershipStatus;

/**
 * Holds the arguments for one checkInCard call so it can run later given only a composer. The
 * second argument to invoke is never read.
 */
public final class MembershipStatusContent extends ComposableLambda implements ComposeFunction2 {
    public final MembershipStatus status;
    public final int tierFlags;
    public final int periodFlags;
    public final app.ui.TaskDispatcher content;
    public final int changedFlags;


    /**
     * Arguments come in the order status, tierFlags, periodFlags, dispatcher, then changed flags.
     * The three ints are positional, so a misordered call still compiles.
     */
    public MembershipStatusContent(MembershipStatus status, int tierFlags, int i, app.ui.TaskDispatcher taskDispatcher, int i2) {
        super(2);
        this.status = status;
        this.tierFlags = tierFlags;
        this.periodFlags = i;
        this.content = taskDispatcher;
        this.changedFlags = i2;
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is ORed into the stored changed flags before updateChangedFlags, so the value
        // passed on differs from the one captured. The composer must be an L.m_2, or the cast
        // throws.
        int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        int tierFlags = this.tierFlags;
        app.ui.TaskDispatcher actionHandlerFunction = this.content;
        MembershipScreensKt.checkInCard(this.status, tierFlags, this.periodFlags, actionHandlerFunction, (L.m_2) obj, changed);
        return Unit.a;
    }
}
