/*
 * Continuation that copies a finished Task's outcome into the completion source of the
 * ContinuationRunnable it wraps, and returns null.
 */
package app.tasks;

public final class TaskForwarder implements Continuation {
    public final ContinuationRunnable runner;

    public TaskForwarder(ContinuationRunnable continuationRunnable) {
        this.runner = continuationRunnable;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = this.runner.completionSource;
        CancellationToken cancellationToken = this.runner.cancellationToken;
        // Checks run in order: a requested token cancels first, then a cancelled task cancels,
        // then an error is passed on, and only otherwise is the result copied. A task that is both
        // cancelled and faulted is therefore reported as cancelled.
        if (cancellationToken != null && cancellationToken.source.isCancellationRequested()) {
            taskCompletionSource.cancel();
            return null;
        }
        if (task.isCancelled()) {
            taskCompletionSource.cancel();
            return null;
        }
        if (task.isFaulted()) {
            taskCompletionSource.setException(task.getError());
            return null;
        }
        taskCompletionSource.setResult(task.getResult());
        return null;
    }
}
