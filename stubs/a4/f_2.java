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

    /** trim(String, vararg chars) */
    public static String P0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** split(text, delimiters, ignoreCase = false, limit) with its defaults mask */
    public static java.util.List<String> H0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** indexOf(text, ch, startIndex, ignoreCase) with its defaults mask */
    public static int u0(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
    /** split(text, vararg delimiters) */
    public static java.util.List<String> G0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trimEnd(CharSequence) */
    public static CharSequence Q0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** removeSuffix(String, suffix) */
    public static String D0(String text, String suffix) {
        return StringsKt.removeSuffix(text, (CharSequence) suffix);
    }

    /** indexOf(text, string, startIndex, ignoreCase) with its defaults mask */
    public static int v0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
