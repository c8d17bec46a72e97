// Stand-in for minified kotlin.coroutines.EmptyCoroutineContext (Kotlin stdlib): b is the real one.
package H3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j {
    @JvmField val b: CoroutineContext = EmptyCoroutineContext
}
