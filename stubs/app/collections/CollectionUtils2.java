// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) (Kotlin stdlib) under an invented facade name.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {}

    /** CollectionsKt.collectionSizeOrDefault(iterable, 10) */
    public static int collectionSizeOrDefault(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
