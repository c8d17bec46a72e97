// Stand-in for an invented name of kotlin.NoWhenBranchMatchedException (Kotlin stdlib): hands on to
// the real one.
package app.errors;

public class UnmatchedResultException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedResultException() {
    }
}
