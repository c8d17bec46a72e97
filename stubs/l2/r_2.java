// Stand-in for minified androidx.work.impl.utils.WorkForegroundRunnable (WorkManager; no such class in 2.10,
// where workForeground is a suspend function): a plain holder of its future, b, and its worker, e.
package l2;

import androidx.work.ListenableWorker;

public final class r_2 {
    public final m2.k_2 b;
    public final ListenableWorker e;

    public r_2(m2.k_2 b, ListenableWorker e) {
        this.b = b;
        this.e = e;
    }
}
