// Stand-in for kotlin.io.CloseableKt's closeFinally (Kotlin stdlib, the close at the end of use {}) under an invented facade name.
package app.io;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseUtils {
    private CloseUtils() {}

    /** CloseableKt.closeFinally(closeable, cause) */
    public static void closeWithCause(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
