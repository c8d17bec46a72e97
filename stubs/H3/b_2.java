// Stand-in for minified kotlin.coroutines.CoroutineContext.plus's fold operation (Kotlin stdlib): d folds one
// element into the context so far, as the real plus does (acc + element hands on to it).
package H3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> d =
            (acc, element) -> acc.plus(element);

    private b_2() {
    }
}
