package membership.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

/**
 * Restarts MembershipContent.titledText. Variants 0 and 1 (MembershipScreensKt.labeledValue and
 * MembershipScreensKt.titledText) are in DetailRowCases.java, which waits on README's left-out list.
 */
public final class DetailRow extends Lambda implements Function2 {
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
        int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        MembershipContent.titledText(this.label, this.value, (Composer) obj, changed);
        return Unit.a;
    }
}
