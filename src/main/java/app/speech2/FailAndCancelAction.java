package app.speech2;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callback for a failed voice request (moved out of app.ui.EffectLambda, kind 7): the
 * message becomes an IllegalStateException failure handed to resumeOnce, then the socket is
 * cancelled.
 */
public final class FailAndCancelAction extends R3.k_2 implements Q3.c_2 {

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    public final Object fifth;

    public FailAndCancelAction(Object first, Object second, Object third, Object fourth, Object fifth) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "msg");
        // The message is wrapped in an IllegalStateException failure that is handed to
        // resumeOnce together with the shared AtomicBoolean.
        Object failure = worker.z_2.r(new IllegalStateException(message));
        b4.g_2 continuation = (b4.g_2) (b4.f_2) third;
        ResponseAwaiter.resumeOnce((AtomicBoolean) second, continuation, (R3.t_2) fourth, (Handler) fifth, failure);
        // The failure is delivered first. An exception from cancel() is ignored, so it
        // cannot replace the delivered failure.
        try {
            ((x4.f_2) first).cancel();
        } catch (Exception ignored) {
        }
        return D3.m_2.a;
    }
}
