// Stand-in for minified kotlinx.coroutines.internal.MainDispatcherLoader (kotlinx.coroutines): a is the Main dispatcher.
package g4;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    private o_2() {
    }

    /** MainDispatcherLoader.dispatcher (Dispatchers.Main) */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
