// Stand-in for minified kotlinx.coroutines.CancellableContinuation (kotlinx.coroutines): the real interface;
// g_2 (CancellableContinuationImpl) implements it.
package b4;

public interface f_2<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
