/*
 * Producer side of a Task: it owns one pending Task and completes it exactly once. setResult,
 * setException and cancel throw IllegalStateException if the task is already completed.
 * trySetException returns false in that case instead. a, b and c forward to cancel, setException
 * and setResult.
 */
package app.tasks;

public final class TaskCompletionSource implements p2.j {
    public final Task task = new Task();

    @Override
    public final void a() {
        cancel();
    }

    @Override
    public final void b(Exception error) {
        setException(error);
    }

    @Override
    public final void c(Object result) {
        setResult(result);
    }

    public final void cancel() {
        if (!this.task.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    public final void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public final void setResult(Object obj) {
        if (!this.task.trySetResult(obj)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Writes the error on the task under the task's own lock, following the same steps as
     * Task.trySetResult: mark completed, store the value, notifyAll, run continuations. Returns
     * false if another outcome got there first.
     */
    public final boolean trySetException(Exception exception) {
        boolean updated;
        Task task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                updated = false;
            } else {
                task.completed = true;
                task.error = exception;
                task.lock.notifyAll();
                task.runContinuations();
                updated = true;
            }
        }
        return updated;
    }
}
