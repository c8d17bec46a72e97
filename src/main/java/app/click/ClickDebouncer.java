package app.click;

/**
 * A click debouncer: the time of the last click it let through (elapsedRealtime) and the least gap
 * between two; DispatchLambda kind 7 checks and sets them under its lock.
 */
public final class ClickDebouncer {
    public final long interval;
    public long lastRun;

    public ClickDebouncer(long interval) {
        this.interval = interval;
    }
}
