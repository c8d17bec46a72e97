// Stand-in for minified kotlin.ResultKt (Kotlin stdlib): r is createFailure, handed on to the real ResultKt.
package worker;

import kotlin.ResultKt;

public final class z_2 {
    private z_2() {}

    /** createFailure(exception): a failed Result's value */
    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
