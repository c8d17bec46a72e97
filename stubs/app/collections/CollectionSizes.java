// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) (Kotlin stdlib) under an invented facade name.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
