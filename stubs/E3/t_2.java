// Stand-in for minified kotlin.collections.CollectionsKt (MutableCollections part, Kotlin stdlib): hands on to the real one.
package E3;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {}

    /** addAll(collection, elements) */
    public static <T> boolean n0(Iterable<? extends T> elements, Collection<? super T> collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
