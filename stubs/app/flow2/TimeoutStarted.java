// Stand-in for kotlinx.coroutines.flow.StartedWhileSubscribed (kotlinx.coroutines, private there):
// holds its stop timeout and replay expiration in milliseconds.
package app.flow2;

public final class TimeoutStarted implements FlowSource {
    public final long stopTimeout;
    public final long replayExpiration;

    public TimeoutStarted(long stopTimeout, long replayExpiration) {
        this.stopTimeout = stopTimeout;
        this.replayExpiration = replayExpiration;
    }
}
