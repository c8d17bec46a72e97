package app.velsavan;

/**
 * Outcome of one recognition-and-translation run: SuccessResult with the result, or ErrorResult
 * with a message.
 */
public abstract sealed class AsrResult permits SuccessResult, ErrorResult {
    AsrResult() {
    }
}
