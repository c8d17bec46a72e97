// Stand-in for minified androidx.work.Logger (WorkManager): d is Logger.get(), a is debug(tag, message).
package b2;

import androidx.work.Logger;

public final class r_2 {
    private final Logger real;

    private r_2(Logger real) {
        this.real = real;
    }

    /** Logger.get() */
    public static r_2 d() {
        return new r_2(Logger.get());
    }

    /** debug(tag, message) */
    public void a(String tag, String message) {
        real.debug(tag, message);
    }
}
