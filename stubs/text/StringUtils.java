// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under an invented facade name: hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /** equals(first, second, ignoreCase = true) */
    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
