// Stand-in for minified kotlin.io.FilesKt (Kotlin stdlib): b0 is writeBytes.
package O3;

import java.io.File;

import kotlin.io.FilesKt;

public final class j {
    private j() {
    }

    public static void b0(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
