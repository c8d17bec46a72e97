// Stand-in for an invented name of kotlin.collections.EmptyList (Kotlin stdlib, internal there):
// INSTANCE is the library's empty list (CollectionsKt.emptyList()).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyContent {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyContent() {
    }
}
