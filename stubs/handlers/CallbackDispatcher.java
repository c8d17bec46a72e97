// Stand-in for minified Bolts AndroidExecutors.UIThreadExecutor (Bolts tasks, R8-merged; kind 2):
// runs each task on the main looper through android.os.Handler.
package handlers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements Executor {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
