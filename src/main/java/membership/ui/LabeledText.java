/*
 * Captures a title, a subtitle, a content handler and changed flags so a two-line row can be drawn
 * later from only a composer. Variant 0 calls MembershipScreensKt.tappableRow with the composer
 * cast to L.m_2. Any other variant calls PageBinder.actionRow with it cast to Composer.
 */
package membership.ui;

import app.core.Unit;
import app.functions.ActionHandlerFunction;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import app.util.PageBinder;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class LabeledText extends ComposableLambda implements ComposeFunction2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Q3.a_2 content;
    public final int changedFlags;

    /**
     * The fourth argument is the changed flags and the fifth is the variant; both are plain ints,
     * so their order matters.
     */
    public LabeledText(String str, String str2, Q3.a_2 actionHandlerFunction, int i, int variant) {
        super(2);
        this.variant = variant;
        this.title = str;
        this.subtitle = str2;
        this.content = actionHandlerFunction;
        this.changedFlags = i;
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                L.m_2 composer = (L.m_2) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed but not used. The stored flags, with bit 1 set
                // and passed through updateChangedFlags, become the row's changed argument in both
                // branches.
                int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                String str = this.subtitle;
                Q3.a_2 actionHandlerFunction = this.content;
                MembershipScreensKt.tappableRow(this.title, str, actionHandlerFunction, composer, changed);
                return Unit.a;
        }
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        String str = this.subtitle;
        Q3.a_2 actionHandlerFunction = this.content;
        PageBinder.actionRow(this.title, str, actionHandlerFunction, composer, changed);
        return Unit.a;
    }
}
