// Stand-in for minified androidx.compose.runtime.collection.MutableVector (Compose runtime) as a stack of nodes: built
// on an initial array (its capacity); b adds at the end (s0.f_2.f pops it).
package N;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final List<Object> items;

    public f_2(Object[] content) {
        this.items = new ArrayList<>(content.length);
    }

    public void b(Object item) {
        items.add(item);
    }
}
