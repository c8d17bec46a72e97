// Stand-in for minified androidx.room.TransactionExecutor (Room): the real executor, `real`; a is scheduleNext.
package androidx.room;

import java.util.concurrent.Executor;

public final class E_2 {
    public final TransactionExecutor real;

    public E_2(Executor executor) {
        this.real = new TransactionExecutor(executor);
    }

    /** scheduleNext */
    public void a() {
        real.scheduleNext();
    }
}
