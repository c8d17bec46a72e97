// Stand-in for kotlin.collections.CollectionsKt (Kotlin stdlib) under an invented facade name: toSet and plus.
package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** CollectionsKt.toSet(iterable) */
    public static Set toSet(Iterable iterable) { return CollectionsKt.toSet(iterable); }

    /** CollectionsKt.plus(collection, elements) */
    public static List plus(Collection collection, Iterable elements) { return CollectionsKt.plus(collection, elements); }
}
