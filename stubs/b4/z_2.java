// Stand-in for minified kotlinx.coroutines.CoroutineScope (kotlinx.coroutines).
package b4;

public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
