// Stand-in for kotlin.io.FilesKt (Kotlin stdlib) under an invented facade name: writeBytes.
package app.io;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {}

    public static void writeBytes(File file, byte[] bytes) { FilesKt.writeBytes(file, bytes); }
}
