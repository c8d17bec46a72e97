/*
 * Access-ordered map that drops its least recently used entry whenever an insertion pushes the
 * size past 512.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {

    public final int maxSize;

    public LruMap(int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.maxSize = 512;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return size() > this.maxSize;
    }
}
