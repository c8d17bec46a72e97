// Stand-in for minified kotlinx.coroutines.CoroutineDispatcher (kotlinx.coroutines): the real class.
package b4

typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
