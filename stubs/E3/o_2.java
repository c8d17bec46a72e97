// Stand-in for minified kotlin.collections.CollectionsKt (Kotlin stdlib): hands on to the real one.
package E3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> i0(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
