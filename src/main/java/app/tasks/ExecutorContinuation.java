/*
 * Continuation that is queued on a Task but does no work itself when the Task finishes. Instead it
 * posts a ContinuationRunnable to the executor, which applies the wrapped continuation and
 * completes the completion source. If the executor rejects the work, the source is faulted with
 * the exception wrapped in UnmatchedResultException. then always returns null, because the real
 * outcome travels through the completion source.
 */
package app.tasks;

import core.UnmatchedResultException;

import exec.ThreadLocalExecutor;

import java.util.concurrent.Executor;

public final class ExecutorContinuation implements Continuation {
    public final Executor executor;
    public final TaskCompletionSource completionSource;
    public final Continuation continuation;
    /**
     * 0 posts a direct-result runnable; any other value posts a chaining runnable of kind 1.
     */
    public final int kind;

    public ExecutorContinuation(TaskCompletionSource taskCompletionSource, Continuation continuation, ThreadLocalExecutor threadLocalExecutor, int kind) {
        this.kind = kind;
        this.completionSource = taskCompletionSource;
        this.continuation = continuation;
        this.executor = threadLocalExecutor;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0: {
                TaskCompletionSource taskCompletionSource = this.completionSource;
                // Kind 0 requires the continuation to be a TaskForwarder, because the cast happens
                // outside the try.
                TaskForwarder taskForwarder = (TaskForwarder) this.continuation;
                ThreadLocalExecutor continuationExecutor = (ThreadLocalExecutor) this.executor;
                try {
                    // The runnable runs on the executor thread, not on the thread that completed
                    // the task.
                    continuationExecutor.execute(new ContinuationRunnable(taskCompletionSource, taskForwarder, task, 0));
                    return null;
                } catch (Exception exception) {
                    // A rejected execute faults the source instead of throwing back into
                    // Task.runContinuations.
                    taskCompletionSource.setException(new UnmatchedResultException(exception));
                    return null;
                }
            }
            default: {
                TaskCompletionSource taskCompletionSource2 = this.completionSource;
                Continuation continuation = this.continuation;
                ThreadLocalExecutor continuationExecutor2 = (ThreadLocalExecutor) this.executor;
                try {
                    // Kind 1 makes the runnable treat the continuation's return value as a Task to
                    // wait on.
                    continuationExecutor2.execute(new ContinuationRunnable(taskCompletionSource2, continuation, task, 1));
                } catch (Exception exception2) {
                    taskCompletionSource2.setException(new UnmatchedResultException(exception2));
                }
                return null;
            }
        }
    }
}
