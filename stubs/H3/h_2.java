// Stand-in for minified kotlin.coroutines.CoroutineContext.Key (Kotlin stdlib): the real interface.
package H3;

import kotlin.coroutines.CoroutineContext;

public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
