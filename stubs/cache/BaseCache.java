// Stand-in for androidx.arch.core.internal.SafeIterableMap (arch core), whose head, tail, size and
// node lookup are package-private or protected to its own package: an insertion-ordered linked
// list of cache.RecordState nodes that cache.OrderedCache extends.
package cache;

public class BaseCache {
    public RecordState head;
    public RecordState tail;
    public int size;

    public RecordState getNode(Object key) {
        RecordState node = head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public Object remove(Object key) {
        RecordState node = getNode(key);
        if (node == null) {
            return null;
        }
        size--;
        if (node.prev != null) {
            node.prev.next = node.next;
        } else {
            head = node.next;
        }
        if (node.next != null) {
            node.next.prev = node.prev;
        } else {
            tail = node.prev;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }
}
