// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under an invented facade name: isBlank.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
}
