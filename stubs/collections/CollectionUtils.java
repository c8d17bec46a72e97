// Stand-in for kotlin.collections.CollectionsKt (Kotlin stdlib) under an invented facade name: hands on to the real one.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** plus: the elements of first, then those of second. */
    public static ArrayList combine(Iterable first, Collection second) {
        return new ArrayList(CollectionsKt.plus(first, (Iterable) second));
    }

    /** toList: a copy of the elements, in order. */
    public static List drain(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
