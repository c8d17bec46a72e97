/*
 * An insertion-ordered cache on top of BaseCache's doubly linked list, with a HashMap from key to
 * node for direct lookup. put appends new keys at the tail and never overwrites. For a key that is
 * already present, it returns the stored value and leaves that value unchanged.
 */
package cache;

import java.util.HashMap;

public final class OrderedCache extends BaseCache {

    /**
     * The index must stay in step with the linked list: put adds to it and remove deletes from it.
     */
    public final HashMap index = new HashMap();

    @Override
    public final RecordState getNode(Object key) {
        return (RecordState) index.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object result = super.remove(key);
        index.remove(key);
        return result;
    }

    public final Object put(Object key, Object value) {
        RecordState existing = getNode(key);
        // For an existing key, the new value is discarded and the old one is returned. For
        // example, put(k, 2) after put(k, 1) returns 1 and still stores 1.
        if (existing != null) {
            return existing.value;
        } else {
            RecordState node = new RecordState(key, value);
            // When the list is empty, the new node becomes both head and tail. Otherwise it is
            // linked after the current tail.
            this.size++;
            RecordState currentTail = this.tail;
            if (currentTail == null) {
                this.head = node;
                this.tail = node;
            } else {
                currentTail.next = node;
                node.prev = currentTail;
                this.tail = node;
            }
            index.put(key, node);
            // A null return signals that the key was newly inserted.
            return null;
        }
    }
}
