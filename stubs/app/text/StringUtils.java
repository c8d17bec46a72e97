// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under an invented facade name: isBlank, replace.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
