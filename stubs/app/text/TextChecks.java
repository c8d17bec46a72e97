// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under an invented facade name: isBlank, and matches
// = equals(other, ignoreCase = true).
package app.text;

import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static boolean matches(String first, String second) { return StringsKt.equals(first, second, true); }
}
