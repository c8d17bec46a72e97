// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under an invented facade name: trim(chars), take, substringAfterLast.
package app.text;

import kotlin.text.StringsKt;

public final class StringTrimmer {
    private StringTrimmer() {}

    public static String trim(String value, char c) { return StringsKt.trim(value, new char[]{c}); }

    public static String take(int n, String value) { return StringsKt.take(value, n); }

    /** StringsKt.trim(value). */
    public static String clean(String value) { return StringsKt.trim(value).toString(); }

    public static String substringAfterLast(String value, char delimiter, String missing) {
        return StringsKt.substringAfterLast(value, delimiter, missing);
    }
}
