// Stand-in for minified kotlin.coroutines.CoroutineContext.Element (Kotlin stdlib): the real interface.
package H3;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Element {
}
