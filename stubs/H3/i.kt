// Stand-in for minified kotlin.coroutines.CoroutineContext (Kotlin stdlib): the real interface itself.
package H3

typealias i = kotlin.coroutines.CoroutineContext
