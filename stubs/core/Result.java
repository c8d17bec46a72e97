// Stand-in for the boxed kotlin.Result (Kotlin stdlib) under an invented name: a value or a failure (ResultKt.createFailure).
package core;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The failure's exception, or null for a value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
