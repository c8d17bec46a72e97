/*
 * Runnable that applies a Continuation to a Task and completes a TaskCompletionSource with the
 * outcome. With kind 0 the continuation's return value becomes the result. With any other kind the
 * return value is taken as a Task, and its outcome is forwarded through a TaskForwarder once it
 * finishes. In both modes a CancellationException cancels the target, and any other Exception
 * becomes its error.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
    public final CancellationToken cancellationToken;
    public final TaskCompletionSource completionSource;
    public final Continuation continuation;
    /**
     * 0 means the return value is the result; any other value means the return value is a Task to
     * chain.
     */
    public final int kind;
    public final Task task;

    public ContinuationRunnable(TaskCompletionSource taskCompletionSource, Continuation continuation, Task task, int kind) {
        this.kind = kind;
        // The constructor stores null here, so the cancellation checks in run only act when a
        // token is present.
        this.cancellationToken = null;
        this.completionSource = taskCompletionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskCompletionSource taskCompletionSource = this.completionSource;
                CancellationToken cancellationToken = this.cancellationToken;
                // When a token is present and already cancelled, the target is cancelled without
                // calling the continuation.
                if (cancellationToken != null && cancellationToken.source.isCancellationRequested()) {
                    taskCompletionSource.cancel();
                    return;
                }
                try {
                    taskCompletionSource.setResult(this.continuation.then(this.task));
                    return;
                } catch (CancellationException cancellationException) {
                    taskCompletionSource.cancel();
                    return;
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            }
            default: {
                TaskCompletionSource taskCompletionSource2 = this.completionSource;
                CancellationToken cancellationToken2 = this.cancellationToken;
                if (cancellationToken2 != null && cancellationToken2.source.isCancellationRequested()) {
                    taskCompletionSource2.cancel();
                    return;
                }
                try {
                    // If the continuation returns something that is not a Task, the cast throws
                    // ClassCastException, which the Exception clause turns into the target's
                    // error.
                    Task nextTask = (Task) this.continuation.then(this.task);
                    if (nextTask == null) {
                        // A null Task completes the target at once with a null result.
                        taskCompletionSource2.setResult(null);
                        return;
                    }
                    // The forwarder later copies nextTask's cancelled, faulted or result state
                    // into this runner's completionSource.
                    nextTask.continueWith(new TaskForwarder(this));
                    return;
                } catch (CancellationException cancellationException2) {
                    taskCompletionSource2.cancel();
                    return;
                } catch (Exception exception2) {
                    taskCompletionSource2.setException(exception2);
                    return;
                }
            }
        }
    }
}
