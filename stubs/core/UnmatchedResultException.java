// Stand-in for an invented name the decompiled code gives two library exceptions: Bolts'
// ExecutorException (an executor refused a task; app.tasks wraps the cause) and Kotlin's
// NoWhenBranchMatchedException (the no-argument form).
package core;

public class UnmatchedResultException extends RuntimeException {
    public UnmatchedResultException() {
    }

    public UnmatchedResultException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
