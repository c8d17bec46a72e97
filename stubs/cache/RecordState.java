// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry (arch core), whose constructor and
// links are package-private: one node of cache.BaseCache's doubly linked list.
package cache;

public class RecordState {
    public final Object key;
    public final Object value;
    public RecordState next;
    public RecordState prev;

    public RecordState(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
