// Stand-in for kotlin.collections.CollectionsKt's listOf (Kotlin stdlib) under an invented facade name.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {}

    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
