/*
 * Defers one of three two-string row calls until a composer is available. The constructor captures
 * a label, a value, changed flags and a variant, and invoke picks the row function by variant and
 * hands it the composer it receives.
 */
package membership.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

/**
 * Restarts MembershipScreensKt.labeledValue (variant 0), MembershipScreensKt.summaryRow (variant 1, which
 * its caller named titledText) and, for any other variant, MembershipContent.titledText.
 */
public final class DetailRow extends Lambda implements Function2 {
    public final int variant;
    public final String label;
    public final String value;
    public final int changedFlags;

    /**
     * The third argument is the caller's changed flags and the last is the variant, so swapping
     * the two ints changes which row is drawn.
     */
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
                // Every branch ORs 1 into the stored flags and runs them through
                // updateChangedFlags before the call. obj2 is never read.
                MembershipScreensKt.labeledValue(this.label, this.value, (L.m_2) obj, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
            case 1:
                MembershipScreensKt.summaryRow(this.label, this.value, (L.m_2) obj, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.a;
        }
        int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        // For the fallback the composer is cast to Composer, while variants 0 and 1 cast it to
        // L.m_2.
        MembershipContent.titledText(this.label, this.value, (Composer) obj, changed);
        return Unit.a;
    }
}
