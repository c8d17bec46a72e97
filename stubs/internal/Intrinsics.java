// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib) under an invented package: the null checks and areEqual hand on to it.
package internal;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
