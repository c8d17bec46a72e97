// Stand-in for minified kotlin.text.StringsKt (Kotlin stdlib; a second class of the split facade): hands on to the real one.
package a4;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {}

    /** take(text, n) */
    public static String M0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(String) */
    public static String N0(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    /** trim(CharSequence) */
    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(text, other, ignoreCase) */
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** removePrefix(String, prefix) */
    public static String C0(String text, String prefix) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    /** split(delimiters, ignoreCase = false, limit) with the default flags of the mask */
    public static java.util.List H0(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }
}
