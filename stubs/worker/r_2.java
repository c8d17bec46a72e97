// Stand-in for minified androidx.work.Logger (WorkManager): hands on to the real one.
package worker;

import androidx.work.Logger;

public final class r_2 {
    private r_2() {}

    /** tagWithPrefix */
    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
