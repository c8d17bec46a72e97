// Stand-in for minified kotlin.collections.EmptyList (Kotlin stdlib): b is the shared empty list.
package E3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class w_2 {
    private w_2() {}

    public static final List b = CollectionsKt.emptyList();
}
