/*
 * Holds the resumed result, the label state and the repository for uploadFileWithContentType, and
 * hands back any value that call returns, other than COROUTINE_SUSPENDED, wrapped in D3.i.
 */
package app.velsavan;

/**
 * Continuation that re-enters uploadFileWithContentType with itself and null for every other argument when resumed.
 */
public final class RepositoryRunContinuation extends J3.c_2 {
    public Object result;
    public final CosRepository repository;
    public int label;

    public RepositoryRunContinuation(final CosRepository repository, final H3.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets bit 31 with a bitwise or and leaves the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        final Object outcome = repository.uploadFileWithContentType(null, null, null, null, this);
        if (outcome == I3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new D3.i(outcome);
    }
}
