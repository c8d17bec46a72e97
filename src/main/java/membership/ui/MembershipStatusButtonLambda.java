/*
 * Two button-label bodies in one class, both reading a captured MembershipStatus each time they
 * draw. Value 0 picks its label by whether getTodayCheckedIn is true, and any other value picks it
 * by whether the state is ACTIVE. Both take a ColumnScope receiver, the Composer and change flags,
 * and skip drawing under the same rule as ButtonContentLambda.
 */
package membership.ui;

import app.flow.TextComponent;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.functions.TextSpanStyle;
import app.ui.compose.UiHelpers;
import app.ui.layout.ColumnScope;
import app.font.FontWeight;
import app.util.PageBinder;

import com.pd.earbuds2.membership.MembershipState;
import com.pd.earbuds2.membership.MembershipStatus;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MembershipStatusButtonLambda extends Lambda implements TextSpanStyle {
    public final int $defaultsGroup;
    public final MembershipStatus status;

    /**
     * The status comes first and the branch selector second; arity 3 matches the three arguments
     * that invoke reads.
     */
    public MembershipStatusButtonLambda(MembershipStatus status, int i) {
        super(3);
        this.$defaultsGroup = i;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$defaultsGroup) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Button");
                if ((iIntValue & 81) != 16 || !((ComposerImpl) composer).skipping()) {
                    // The final status field is read on every draw, so showing a different status
                    // object needs a new instance. True and false select different string
                    // resources, drawn at size 13 in medium weight.
                    TextComponent.text(PageBinder.stringResource(composer, this.status.getTodayCheckedIn() ? 2131755557 : 2131755556), null, 0L, UiHelpers.packInt(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    return unit;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return unit;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Button");
                if ((iIntValue2 & 81) != 16 || !((ComposerImpl) composer2).skipping()) {
                    // Only ACTIVE selects the first resource; any other state, null included,
                    // falls to the second, drawn in regular weight at default size.
                    TextComponent.text(PageBinder.stringResource(composer2, this.status.getState() == MembershipState.ACTIVE ? 2131755643 : 2131755573), null, 0L, 0L, null, FontWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131038);
                    return unit;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return unit;
        }
    }
}
