/*
 * Completion state for one asynchronous operation: completed, cancelled, error and result, all
 * guarded by lock. The first of trySetResult, trySetCancelled or
 * TaskCompletionSource.trySetException wins. It calls notifyAll on the lock and runs the queued
 * continuations on the completing thread while still holding the lock. After that the continuation
 * list is dropped. continueWith either queues an ExecutorContinuation or, if the task is already
 * done, posts a ContinuationRunnable directly. callAsync starts a Callable on an executor and
 * hands back a pending task.
 */
package app.tasks;

import app.velsavan.ScoTaskRunnable;

import core.UnmatchedResultException;

import exec.ThreadLocalExecutor;

import handlers.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task {
    /**
     * Shared executor for every continuation scheduled by continueWith.
     */
    public static final ThreadLocalExecutor continuationExecutor;
    public boolean cancelled;
    public boolean completed;
    public ArrayList continuations;
    public Exception error;
    public final Object lock;
    public Object result;

    static {
        // Reading these statics makes sure TaskExecutors and TaskExecutorConfig are set up before
        // any task is used.
        TaskExecutors taskExecutors = TaskExecutors.INSTANCE;
        ExecutorService executorService = taskExecutors.executor;
        continuationExecutor = taskExecutors.threadLocalHolder;
        CallbackDispatcher limiter = TaskExecutorConfig.INSTANCE.limiter;
        // A null literal resolves to the Boolean constructor, so this task completes with a null
        // result.
        new Task(null);
        new Task(Boolean.TRUE);
        new Task(Boolean.FALSE);
        // The int literal selects the int constructor, so this task is cancelled rather than
        // holding 0.
        new Task(0);
    }

    /**
     * Completes the task at once with the given value, which may be null.
     */
    public Task(Boolean bool) {
        this.lock = new Object();
        this.continuations = new ArrayList();
        trySetResult(bool);
    }

    /**
     * Returns at once with a pending task. If the executor rejects the work, the task is faulted
     * with an UnmatchedResultException instead of the call throwing.
     */
    public static Task callAsync(Callable callable, Executor executor) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        try {
            executor.execute(new ScoTaskRunnable(taskCompletionSource, callable));
        } catch (Exception exception) {
            taskCompletionSource.setException(new UnmatchedResultException(exception));
        }
        return taskCompletionSource.task;
    }

    /**
     * The completion check and the enqueue happen under the same lock, so the task cannot finish
     * between them and strand the continuation.
     */
    public final void continueWith(TaskForwarder taskForwarder) {
        ThreadLocalExecutor executor = continuationExecutor;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        boolean isDone;
        synchronized (this.lock) {
            isDone = isCompleted();
            if (!isDone) {
                // Kind 0 later posts a ContinuationRunnable of kind 0 that calls the forwarder on
                // this task.
                this.continuations.add(new ExecutorContinuation(taskCompletionSource, taskForwarder, executor, 0));
            }
        }
        // Already finished: run the continuation right away instead of queueing it.
        if (isDone) {
            try {
                executor.execute(new ContinuationRunnable(taskCompletionSource, taskForwarder, this, 0));
            } catch (Exception exception) {
                // If posting fails, only the new completion source is faulted; this task is
                // unchanged.
                taskCompletionSource.setException(new UnmatchedResultException(exception));
            }
        }
    }

    public final Exception getError() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.error;
        }
        return exception;
    }

    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            obj = this.result;
        }
        return obj;
    }

    public final boolean isCancelled() {
        boolean isCancelled;
        synchronized (this.lock) {
            isCancelled = this.cancelled;
        }
        return isCancelled;
    }

    public final boolean isCompleted() {
        boolean isCompleted;
        synchronized (this.lock) {
            isCompleted = this.completed;
        }
        return isCompleted;
    }

    /**
     * getError takes the same lock again, which Java monitors allow for the thread that already
     * holds it. A cancelled task has no error, so it is not faulted.
     */
    public final boolean isFaulted() {
        boolean isFaulted;
        synchronized (this.lock) {
            isFaulted = getError() != null;
        }
        return isFaulted;
    }

    /**
     * Callers already hold lock, so every queued continuation runs on the completing thread inside
     * the monitor. Checked exceptions are wrapped in RuntimeException. An exception from one
     * continuation propagates and skips the ones after it.
     */
    public final void runContinuations() {
        synchronized (this.lock) {
            Iterator it = this.continuations.iterator();
            while (it.hasNext()) {
                Continuation continuation = (Continuation) it.next();
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // continueWith checks completed before touching the list, so it never adds to it once
            // it is null.
            this.continuations = null;
        }
    }

    /**
     * Returns false when the task already has a result, error or cancellation; only the first
     * completion counts.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            // Wakes any thread waiting on lock before continuations run.
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    public final boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = obj;
            this.lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * The int value is ignored; the task is created already cancelled.
     */
    public Task(int i) {
        this.lock = new Object();
        this.continuations = new ArrayList();
        trySetCancelled();
    }

    /**
     * Pending task with no outcome, as used by TaskCompletionSource.
     */
    public Task() {
        this.lock = new Object();
        this.continuations = new ArrayList();
    }
}
