// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment (kotlinx.coroutines, internal there): a
// plain holder of the segment id, its previous segment and the pointer count.
package j4;

public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public final int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
