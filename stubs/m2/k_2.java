// Stand-in for minified androidx.work.impl.utils.futures.SettableFuture (WorkManager): j is set, k is
// setException; both hand on to the real future.
package m2;

import androidx.work.impl.utils.futures.SettableFuture;

public final class k_2 {
    public final SettableFuture<Object> real = SettableFuture.create();

    /** set */
    public boolean j(Object value) {
        return real.set(value);
    }

    /** setException */
    public boolean k(Throwable error) {
        return real.setException(error);
    }
}
