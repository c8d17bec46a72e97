package membership.ui;

import app.core.Unit;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

/**
 * Variant 0 calls MembershipScreensKt.labeledValue and variant 1 calls
 * MembershipScreensKt.titledText. Any other value calls MembershipContent.titledText, which is a
 * different function from variant 1.
 */
public final class DetailRow extends ComposableLambda implements ComposeFunction2 {
    public final int variant;
    public final String label;
    public final String value;
    public final int changedFlags;

    public DetailRow(String str, String str2, int i, int variant) {
        super(2);
        this.variant = variant;
        this.label = str;
        this.value = str2;
        this.changedFlags = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Bit 0 is always set on the stored flags; for example, 4 becomes 5.
                int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                MembershipScreensKt.labeledValue(this.label, this.value, (Composer) obj, changed);
                return Unit.a;
        }
        switch (variant) {
            case 1:
                int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                MembershipScreensKt.titledText(this.label, this.value, (Composer) obj, changed);
                return Unit.a;
        }
        int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        MembershipContent.titledText(this.label, this.value, (Composer) obj, changed);
        return Unit.a;
    }
}
