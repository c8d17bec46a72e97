// Stand-in for minified kotlin.collections.CollectionsKt (Kotlin stdlib): listOf(element). Other callers use the same minified name for ranges members (coerceIn and the like), which this stand-in does not hold.
package s4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    /** listOf(element) */
    public static <T> List<T> P(T element) {
        return CollectionsKt.listOf(element);
    }
}
