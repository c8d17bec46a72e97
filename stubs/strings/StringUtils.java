// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under an invented facade name: isBlank, startsWith, endsWith.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean endsWith(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }
}
