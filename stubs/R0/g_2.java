// Stand-in for minified androidx.concurrent.futures.AbstractResolvableFuture (concurrent-futures): the real future.
package R0;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class g_2<V> extends AbstractResolvableFuture<V> {
}
