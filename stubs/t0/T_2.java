// Stand-in for minified androidx.compose.ui.platform.AndroidUiDispatcher (Compose ui): its constructor is
// private, so this hands on to the real dispatcher Compose keeps for the current thread (built from the same
// Choreographer.getInstance() and async Handler on Looper.myLooper()); m is that dispatcher's frame clock.
package t0;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class T_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher real;
    /** frameClock */
    public final MonotonicFrameClock m;

    public T_2(Choreographer choreographer, Handler handler) {
        CoroutineContext context = AndroidUiDispatcher.Companion.getCurrentThread();
        this.real = (CoroutineDispatcher) context.get(ContinuationInterceptor.Key);
        this.m = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }
}
