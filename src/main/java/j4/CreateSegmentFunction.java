/*
 * Shared two-argument function that builds a new SemaphoreSegment from a numeric id and the
 * previous segment, with 0 as the third argument.
 */
package j4;

public final class CreateSegmentFunction extends R3.h_2 implements Q3.e_2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreInternals.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Q3.e_2
    public final Object invoke(Object obj, Object obj2) {
        long jLongValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        // Reading MAX_SPIN_CYCLES forces SemaphoreInternals to initialise before the segment is
        // built.
        int i = SemaphoreInternals.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(jLongValue, semaphoreSegment, 0);
    }
}
