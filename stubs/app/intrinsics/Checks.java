// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib) under an invented facade name: hands on to the real one.
package app.intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    /** Intrinsics.areEqual */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
