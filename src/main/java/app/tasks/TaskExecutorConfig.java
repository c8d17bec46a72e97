/*
 * Pool sizes derived from the processor count, used by TaskExecutors when it builds its bounded
 * thread pool.
 */
package app.tasks;

import handlers.CallbackDispatcher;

public final class TaskExecutorConfig {
    public static final TaskExecutorConfig INSTANCE = new TaskExecutorConfig();
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final CallbackDispatcher limiter = new CallbackDispatcher(2);

    static {
        // For example, 4 processors give a core size of 5 and a maximum of 9.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = (availableProcessors * 2) + 1;
    }
}
