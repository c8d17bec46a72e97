// Stand-in for an invented name of kotlin.ranges.RangesKt (Kotlin stdlib): clampMax/clampMin are
// coerceAtMost/coerceAtLeast and hand on to the real ones.
package app.common;

import kotlin.ranges.RangesKt;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static float clampMax(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static float clampMin(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
