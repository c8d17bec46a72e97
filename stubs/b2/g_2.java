// Stand-in for minified androidx.work.Data (WorkManager): a is fromByteArray, c is EMPTY; wraps the real Data.
package b2;

import androidx.work.Data;

public final class g_2 {
    public static final g_2 c = new g_2(Data.EMPTY);

    public final Data real;

    public g_2(Data real) {
        this.real = real;
    }

    /** fromByteArray */
    public static g_2 a(byte[] bytes) {
        return new g_2(Data.fromByteArray(bytes));
    }
}
