// Stand-in for minified kotlin.Result (Kotlin stdlib), boxed: a value or a failure (ResultKt.createFailure); a is exceptionOrNull.
package D3;

public final class i {
    public final Object value;

    public i(Object value) {
        this.value = value;
    }

    /** exceptionOrNull of a result's value: the failure's exception, or null for a value */
    public static Throwable a(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
