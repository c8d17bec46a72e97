/*
 * Builds the shared executors once in INSTANCE. These are a general executor, a single-thread
 * scheduled executor, and the ThreadLocalExecutor that Task uses for its continuations. The
 * general executor's form depends on the java.runtime.name system property.
 */
package app.tasks;

import exec.ThreadLocalExecutor;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ThreadLocalExecutor threadLocalHolder;

    public TaskExecutors() {
        // The property can be null, which is treated the same as a non-Android runtime.
        String propertyName = System.getProperty("java.runtime.name");
        // Off Android a cached pool is used; on Android a bounded pool whose core threads may time out.
        if (propertyName == null || !propertyName.toLowerCase(Locale.US).contains("android")) {
            this.executor = Executors.newCachedThreadPool();
        } else {
            // Work goes to an unbounded LinkedBlockingQueue. A ThreadPoolExecutor only adds
            // threads beyond the core size when its queue refuses work, so extra tasks wait in
            // this queue.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(TaskExecutorConfig.CORE_POOL_SIZE, TaskExecutorConfig.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
            // Core threads also exit after one idle second, so the pool can shrink to zero
            // threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            this.executor = threadPoolExecutor;
        }

        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        ThreadLocalExecutor continuationExecutor = new ThreadLocalExecutor(2);
        // Each holder gets its own ThreadLocal before it is published in threadLocalHolder.
        continuationExecutor.threadLocal = new ThreadLocal();
        this.threadLocalHolder = continuationExecutor;
    }
}
