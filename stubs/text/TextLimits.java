// Stand-in for kotlin.text.StringsKt's take (Kotlin stdlib) under an invented facade name: hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class TextLimits {
    private TextLimits() {}

    /** take(value, count): the first count characters of value, or all of it when shorter. */
    public static String truncate(int count, String value) {
        return StringsKt.take(value, count);
    }
}
