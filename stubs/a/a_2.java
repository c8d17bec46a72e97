// Stand-in for a minified R8 outline of kotlin.coroutines.CoroutineContext.plus (Kotlin stdlib); G is Icons.Filled.Person (material-icons), merged in.
package a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {}

    /** first.plus(second) */
    public static CoroutineContext S(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Icons.Filled.Person (material-icons), merged into this minified class */
    public static h0.f_2 G() {
        return new h0.f_2(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
