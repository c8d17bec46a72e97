// Stand-in for kotlin.text.StringsKt.trimIndent (Kotlin stdlib) under an invented facade name.
package strings;

import kotlin.text.StringsKt;

public final class IndentUtils {
    private IndentUtils() {}

    public static String trimIndent(String text) { return StringsKt.trimIndent(text); }
}
