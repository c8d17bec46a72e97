// Stand-in for minified kotlinx.coroutines.Dispatchers (kotlinx.coroutines): a is Default, c is IO.
package b4;

import i4.e_2;

public final class J_2 {
    private J_2() {
    }

    /** Dispatchers.Default */
    public static final e_2 a = e_2.INSTANCE;

    /** Dispatchers.IO */
    public static final kotlinx.coroutines.CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();
}
