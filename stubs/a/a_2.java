// Stand-in for a minified R8 outline of kotlin.coroutines.CoroutineContext.plus (Kotlin stdlib).
package a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {}

    /** first.plus(second) */
    public static CoroutineContext S(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
