// Stand-in for minified androidx.collection.ArrayMap (AndroidX collection, not on this classpath): a HashMap
// does the same keyed lookups.
package p;

import java.util.HashMap;

public final class e_2<K, V> extends HashMap<K, V> {
    public e_2(int capacity) {
        super(capacity);
    }
}
