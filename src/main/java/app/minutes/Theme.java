/*
 * Holds four strings named primary, primaryDark, soft and background, with equality, hashing and
 * text form over all four.
 */
package app.minutes;

import A4.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class Theme {
    public final String background;
    public final String primary;
    public final String primaryDark;
    public final String soft;

    /**
     * The arguments go primary, primaryDark, soft, background, so background comes last here even
     * though it is declared first.
     */
    public Theme(String primary, String primaryDark, String soft, String background) {
        this.primary = primary;
        this.primaryDark = primaryDark;
        this.soft = soft;
        this.background = background;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Theme)) {
            return false;
        }
        Theme theme = (Theme) obj;
        return Intrinsics.areEqual(this.primary, theme.primary) && Intrinsics.areEqual(this.primaryDark, theme.primaryDark) && Intrinsics.areEqual(this.soft, theme.soft) && Intrinsics.areEqual(this.background, theme.background);
    }

    @Override
    public final int hashCode() {
        // Dereferences every field, so all four must be non-null, and the constructor does not
        // enforce this.
        return a_2.e(a_2.e(this.primary.hashCode() * 31, 31, this.primaryDark), 31, this.soft) + this.background.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text up to the background label here; the background value and a closing
        // bracket are passed with the builder to the next call.
        StringBuilder builder = new StringBuilder("Theme(primary=").append(this.primary).append(", primaryDark=").append(this.primaryDark)
                .append(", soft=").append(this.soft).append(", background=");
        return a_2.l(this.background, ")", builder);
    }
}
