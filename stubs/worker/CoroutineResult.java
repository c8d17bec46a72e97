// Stand-in for kotlin.ResultKt (Kotlin stdlib) under an invented name: createFailure and throwOnFailure
// hand on to the real ResultKt. The screen composables some callers also reach through this name are the
// project's own missing UI and are not here.
package worker;

import kotlin.ResultKt;

public final class CoroutineResult {
    private CoroutineResult() {}

    /** createFailure(exception): a failed Result's value */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure: throws the failure's exception, if the result is one */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
