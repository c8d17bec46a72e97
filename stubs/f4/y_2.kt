// Stand-in for minified kotlinx.coroutines.flow.internal.SafeCollector (kotlinx.coroutines, internal there,
// public in bytecode): a module-internal type alias of the real class, so real collectors are instances of it;
// c is its collectContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

internal typealias y_2 = SafeCollector<*>

/** collectContext */
internal val SafeCollector<*>.c: CoroutineContext get() = collectContext
