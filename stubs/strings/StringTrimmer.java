// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under an invented facade name: trim, take, split, trimEnd, removePrefix/Suffix, indexOf, contains.
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringTrimmer {
    private StringTrimmer() {}

    public static CharSequence trim(CharSequence value) { return StringsKt.trim(value); }

    public static CharSequence trimEnd(CharSequence value) { return StringsKt.trimEnd(value); }

    public static String take(int n, String value) { return StringsKt.take(value, n); }

    public static List split(CharSequence value, char[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static String removePrefix(String value, CharSequence prefix) { return StringsKt.removePrefix(value, prefix); }

    public static String removeSuffix(String value, CharSequence suffix) { return StringsKt.removeSuffix(value, suffix); }

    /** StringsKt.indexOf(text, string, startIndex, ignoreCase); mask is the default-arguments mask. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
