// Stand-in for kotlin.io.CloseableKt (Kotlin stdlib) under an invented name: closeFinally.
package io;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseableUtils {
    private CloseableUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
