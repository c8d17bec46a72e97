// Stand-in for minified Bolts BoltsExecutors.ImmediateExecutor (Bolts tasks, R8-merged; kind 2):
// runs a task on the calling thread, and hands it to app.tasks' general pool once the per-thread
// nesting (kept in threadLocal) passes 15.
package exec;

import java.util.concurrent.Executor;

public final class ThreadLocalExecutor implements Executor {
    public final int kind;
    public ThreadLocal threadLocal;

    public ThreadLocalExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        Integer depth = (Integer) threadLocal.get();
        int next = depth == null ? 1 : depth + 1;
        threadLocal.set(next);
        try {
            if (next <= 15) {
                runnable.run();
            } else {
                app.tasks.TaskExecutors.INSTANCE.executor.execute(runnable);
            }
        } finally {
            threadLocal.set(next - 1);
        }
    }
}
