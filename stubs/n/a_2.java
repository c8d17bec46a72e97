// Stand-in for minified androidx.arch.core.executor.ArchTaskExecutor (arch core-runtime): q() is getInstance(), a.b its disk-IO executor; hands on to the real one.
package n;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** mDelegate */
    public final Delegate a = new Delegate();

    private a_2() {}

    /** getInstance */
    public static a_2 q() {
        return INSTANCE;
    }

    /** The delegate task executor; b is its disk-IO executor. */
    public static final class Delegate {
        public final Executor b = ArchTaskExecutor.getIOThreadExecutor();
    }
}
