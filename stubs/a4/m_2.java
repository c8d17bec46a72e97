// Stand-in for minified kotlin.text.StringsKt (Kotlin stdlib; the StringNumberConversions part of the split facade): hands on to the real one.
package a4;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    /** toIntOrNull(String) */
    public static Integer f0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(String) */
    public static Long g0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
