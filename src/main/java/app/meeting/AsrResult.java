package app.meeting;

/** The outcome of a notes request: {@link OkResult} with its content or {@link ErrResult} with its message. */
public abstract class AsrResult {
}
