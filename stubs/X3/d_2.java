// Stand-in for minified kotlin.ranges.IntRange (Kotlin stdlib): first..last (the step is 1); range is the real one.
package X3;

import kotlin.ranges.IntRange;

public final class d_2 {
    public final IntRange range;

    public d_2(int first, int last, int step) {
        this.range = new IntRange(first, last);
    }
}
