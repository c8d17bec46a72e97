// Stand-in for minified okhttp3.internal.Util (okhttp): e is its UTC time zone.
package l4;

import java.util.TimeZone;

public final class b_2 {
    private b_2() {}

    /** Util.UTC */
    public static final TimeZone e = okhttp3.internal.Util.UTC;
}
