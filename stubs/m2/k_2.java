// Stand-in for minified androidx.work.impl.utils.futures.SettableFuture (WorkManager): j is set, k is
// setException, l is setFuture, cancel is cancel; each hands on to the real future. b stands for the real
// future's package-private state field (value): a listener on the real future sets it once the future is
// done, to an m2.a_2 (the private Cancellation) when it was cancelled, else to its result or its error.
package m2;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class k_2 {
    public final SettableFuture<Object> real = SettableFuture.create();
    public volatile Object b;

    public k_2() {
        real.addListener(() -> {
            if (real.isCancelled()) {
                b = new a_2();
                return;
            }
            try {
                b = real.get();
            } catch (Exception e) {
                b = e.getCause() != null ? e.getCause() : e;
            }
        }, Runnable::run);
    }

    /** set */
    public boolean j(Object value) {
        return real.set(value);
    }

    /** setException */
    public boolean k(Throwable error) {
        return real.setException(error);
    }

    /** setFuture */
    public boolean l(ListenableFuture<?> future) {
        return real.setFuture((ListenableFuture) future);
    }

    /** cancel */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return real.cancel(mayInterruptIfRunning);
    }
}
