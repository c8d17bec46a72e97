// Stand-in for minified kotlin.collections.MapsKt (Kotlin stdlib): hands on to the real one.
package E3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {}

    /** mapOf(vararg pairs), with the pairs as the D3.g_2 stand-in for kotlin.Pair */
    public static Map f0(D3.g_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(real);
    }
}
