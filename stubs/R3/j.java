// Stand-in for minified kotlin.jvm.internal.Intrinsics (Kotlin stdlib): hands on to the real one.
package R3;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    private j() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int g(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static String j(String suffix, String prefix) {
        return Intrinsics.stringPlus(prefix, suffix);
    }

    /** throwUninitializedPropertyAccessException */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
