/*
 * Executor whose behavior is fixed at construction: mode 0 runs each task inline on the calling
 * thread before execute returns, while any other mode hands it to the executor reached through
 * n.a_2.q().a.b.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectOrMainExecutor implements Executor {
    public final int mode;

    public DirectOrMainExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            default:
                n.a_2.q().a.b.execute(runnable);
                break;
        }
    }
}
