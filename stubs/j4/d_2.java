// Stand-in for minified kotlinx.coroutines.sync.MutexImpl (kotlinx.coroutines, internal there):
// wraps a real Mutex (MutexKt.Mutex); h updates the owner field as the library's owner updater
// does, e(owner) is unlock(owner).
package j4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class d_2 {
    public static final AtomicReferenceFieldUpdater h = AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "owner");
    public final Mutex real;
    public volatile Object owner;

    public d_2(boolean locked) {
        this.real = MutexKt.Mutex(locked);
    }

    public void e(Object owner) {
        real.unlock(owner);
    }
}
