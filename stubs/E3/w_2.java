// Stand-in for minified kotlin.collections.EmptyList (Kotlin stdlib): b is the shared empty list, a List that hands
// every call on to Kotlin's own empty list (the real EmptyList is internal to the stdlib and not to be subclassed).
package E3;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class w_2 extends AbstractList implements RandomAccess {
    private static final List<Object> REAL = CollectionsKt.emptyList();

    private w_2() {}

    public static final w_2 b = new w_2();

    @Override
    public Object get(int index) {
        return REAL.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
