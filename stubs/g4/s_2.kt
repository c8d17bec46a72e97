// Stand-in for minified kotlinx.coroutines.internal.ScopeCoroutine (kotlinx.coroutines, internal there, public
// in bytecode): a module-internal type alias of the real class, so real scope coroutines are instances of it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g4

import kotlinx.coroutines.internal.ScopeCoroutine

internal typealias s_2 = ScopeCoroutine<*>
