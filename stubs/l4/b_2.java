// Stand-in for minified okhttp3.internal.Util (okhttp): hands on to the real one (e is its UTC time zone).
package l4;

import java.util.TimeZone;

public final class b_2 {
    private b_2() {}

    /** Util.UTC */
    public static final TimeZone e = okhttp3.internal.Util.UTC;

    /** Util.EMPTY_BYTE_ARRAY */
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    /** Util.parseHexDigit */
    public static int r(char ch) {
        return okhttp3.internal.Util.parseHexDigit(ch);
    }

    /** Util.immutableListOf(elements) */
    @SafeVarargs
    public static <T> java.util.List<T> l(T... elements) {
        return okhttp3.internal.Util.immutableListOf(elements);
    }
}
