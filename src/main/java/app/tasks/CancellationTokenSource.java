/*
 * Cancellation flag guarded by a single lock, with a closed flag and a list of registrations.
 * cancel sets the flag once, isCancellationRequested reads it, and close marks the source closed.
 * After close, cancel and isCancellationRequested throw IllegalStateException. toString goes
 * through isCancellationRequested, so it throws too.
 */
package app.tasks;

import androidx.fragment.app.W_2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public final class CancellationTokenSource implements Closeable {
    public boolean cancellationRequested;
    public boolean closed;
    /**
     * Guards cancellationRequested, closed and registrations; every read and write of them happens
     * inside this monitor.
     */
    public final Object lock = new Object();
    public final ArrayList registrations = new ArrayList();

    public CancellationTokenSource() {
        ScheduledExecutorService scheduledExecutor = TaskExecutors.INSTANCE.scheduledExecutor;
    }

    public final void cancel() {
        ArrayList arrayListCopy;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Object already closed");
            }
            // A second cancel is a no-op; the flag only ever moves from false to true.
            if (this.cancellationRequested) {
                return;
            }
            this.cancellationRequested = true;
            // The registrations are copied while the lock is held, so the copy is walked outside
            // the lock.
            arrayListCopy = new ArrayList(this.registrations);
        }
        Iterator it = arrayListCopy.iterator();
        if (it.hasNext()) {
            W_2.B(it.next());
            throw null;
        }
    }

    public final boolean isCancellationRequested() {
        boolean requested;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Object already closed");
            }
            requested = this.cancellationRequested;
        }
        return requested;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                // Closing twice is a no-op and throws nothing.
                return;
            }
            Iterator it = this.registrations.iterator();
            if (it.hasNext()) {
                W_2.B(it.next());
                throw null;
            }
            this.registrations.clear();
            this.closed = true;
        }
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        // Calls isCancellationRequested, so on a closed source this throws IllegalStateException
        // instead of returning text.
        return CancellationTokenSource.class.getName() + "@" + Integer.toHexString(hashCode()) + "[cancellationRequested=" + Boolean.toString(isCancellationRequested()) + "]";
    }
}
