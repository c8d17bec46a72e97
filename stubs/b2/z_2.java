// Stand-in for minified kotlin.ResultKt (Kotlin stdlib): I is throwOnFailure.
package b2;

import kotlin.ResultKt;

public final class z_2 {
    private z_2() {
    }

    /** throwOnFailure */
    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
