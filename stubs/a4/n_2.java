// Stand-in for minified kotlin.text.StringsKt (Kotlin stdlib): hands on to the real one.
package a4;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {}

    /** isBlank */
    public static boolean j0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean o0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** equals(first, second, ignoreCase = true) */
    public static boolean i0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** replace(oldValue, newValue) */
    public static String m0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean n0(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /** endsWith(suffix) */
    public static boolean h0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
