/*
 * Holds the shared eager (mode 0) and lazy (mode 1) start modes and builds TimeoutStarted values
 * whose second argument is always Long.MAX_VALUE.
 */
package app.flow2;

public final class SharedFlowDefaults {
    public static final SharingStartedMode EAGERLY = new SharingStartedMode(0);
    public static final SharingStartedMode LAZILY = new SharingStartedMode(1);

    // Bit 1 of defaults selects a stop timeout of 0.
    public static TimeoutStarted subscribedStarted(int defaults, long stopTimeout) {
        long timeout = (defaults & 1) != 0 ? 0L : stopTimeout;
        return new TimeoutStarted(timeout, Long.MAX_VALUE);
    }
}
