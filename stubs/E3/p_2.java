// Stand-in for minified kotlin.collections.CollectionsKt (Iterables part, Kotlin stdlib): hands on to the real one.
package E3;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {}

    /** collectionSizeOrDefault(iterable, 10) */
    public static int l0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
