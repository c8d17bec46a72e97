/*
 * Holds semaphore tuning values and four marker objects. MAX_SPIN_CYCLES and SEGMENT_SIZE are
 * looked up through g4.a_2.j under the named keys, with 100 and 16 passed as defaults.
 */
package j4;

public abstract class SemaphoreInternals {
    public static final B1.t_2 BROKEN;
    public static final B1.t_2 CANCELLED;
    public static final int MAX_SPIN_CYCLES;
    public static final B1.t_2 PERMIT;
    public static final int SEGMENT_SIZE;
    public static final B1.t_2 TAKEN;

    static {
        MAX_SPIN_CYCLES = g4.a_2.j("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
        PERMIT = new B1.t_2("PERMIT", 1);
        TAKEN = new B1.t_2("TAKEN", 1);
        BROKEN = new B1.t_2("BROKEN", 1);
        CANCELLED = new B1.t_2("CANCELLED", 1);
        SEGMENT_SIZE = g4.a_2.j("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}
