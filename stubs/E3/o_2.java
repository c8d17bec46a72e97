// Stand-in for minified kotlin.collections.CollectionsKt (Kotlin stdlib): hands on to the real one.
package E3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    /** throwIndexOverflow() */
    public static void k0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** list.lastIndex */
    public static int h0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> i0(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
