package membership.ui;

import app.core.Unit;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

/**
 * DetailRow's variants 0 and 1, moved out of DetailRow.java: variant 0 calls
 * MembershipScreensKt.labeledValue and variant 1 calls MembershipScreensKt.titledText, which is a
 * different function from MembershipContent.titledText.
 */
public final class DetailRowCases {
    public final int variant;
    public final String label;
    public final String value;
    public final int changedFlags;

    public DetailRowCases(String str, String str2, int i, int variant) {
        this.variant = variant;
        this.label = str;
        this.value = str2;
        this.changedFlags = i;
    }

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
        return Unit.a;
    }
}
