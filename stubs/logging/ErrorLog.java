// Stand-in for an R8 log outline (android.util.Log): v(a, b, tag) logs a + b at verbose level.
package logging;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {}

    public static void v(String first, String second, String tag) {
        Log.v(tag, first + second);
    }
}
