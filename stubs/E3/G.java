// Stand-in for minified kotlin.collections.SetsKt (Kotlin stdlib): hands on to the real one.
package E3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class G {
    private G() {}

    /** setOf(vararg elements) */
    @SafeVarargs
    public static <T> Set<T> b0(T... elements) {
        return SetsKt.setOf(elements);
    }
}
