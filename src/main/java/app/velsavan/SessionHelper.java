/*
 * Static helpers that end a translation session once and debounce its finish. scheduleFinish
 * checks the session flags and keeps at most one pending FinishTask in a holder, replacing it on
 * each event that passes. finishSession cancels both pending runnables, marks the session finished
 * by compare-and-set, stores an optional message and releases the latch. A shared Gson and a
 * client built once in the static block also live here.
 */
package app.velsavan;

import android.os.Handler;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionHelper {
    /**
     * Codes that the socket listener treats as sentence-level: their message is kept, but the
     * session goes on.
     */
    public static final Set ignoredErrorCodes = E3.G.b0(new Integer[]{20311, 20312, 20313, 20315});
    public static final Gson gson = new Gson();
    public static final app.audio.J_2 httpClient;

    static {
        app.audio.I_2 builder = new app.audio.I_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.a(30L, timeUnit);
        builder.c(0L, timeUnit);
        builder.e(60L, timeUnit);
        httpClient = new app.audio.J_2(builder);
    }

    public static void finishFallback(AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, AtomicBoolean atomicBoolean3, kotlin.jvm.internal.Ref.ObjectRef objectRef, Handler handler, AtomicBoolean atomicBoolean4, byte[] bArr, ArrayList list, ArrayList list2, kotlin.jvm.internal.Ref.ObjectRef objectRef2, kotlin.jvm.internal.Ref.ObjectRef objectRef3, ArrayList list3, kotlin.jvm.internal.Ref.ObjectRef objectRef4, kotlin.jvm.internal.Ref.ObjectRef objectRef5, CountDownLatch countDownLatch, kotlin.jvm.internal.Ref.ObjectRef objectRef6) {
        if (!atomicBoolean.get()) {
            atomicBoolean2.set(true);
            scheduleFinish(atomicBoolean, atomicBoolean3, objectRef, handler, atomicBoolean4, atomicBoolean2, bArr, list, list2, objectRef2, objectRef3, list3, objectRef4, objectRef5, countDownLatch, objectRef6, "post-finish-fallback");
        }
    }

    public static final void cancelRunnable(kotlin.jvm.internal.Ref.ObjectRef objectRef, Handler handler) {
        Runnable runnable = (Runnable) objectRef.element;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        objectRef.element = null;
    }

    public static final void cancelTimeout(kotlin.jvm.internal.Ref.ObjectRef objectRef, Handler handler) {
        Runnable runnable = (Runnable) objectRef.element;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        objectRef.element = null;
    }

    public static final void finishSession(AtomicBoolean atomicBoolean, kotlin.jvm.internal.Ref.ObjectRef objectRef, CountDownLatch countDownLatch, kotlin.jvm.internal.Ref.ObjectRef objectRef2, Handler handler, kotlin.jvm.internal.Ref.ObjectRef objectRef3, String str) {
        cancelRunnable(objectRef2, handler);
        cancelTimeout(objectRef3, handler);
        // Only the first caller wins. Later calls still cancel the pending runnables, but they
        // neither overwrite the message nor count the latch down again.
        if (atomicBoolean.compareAndSet(false, true)) {
            // A null message, or one that j0 rejects, leaves the holder's earlier value in place.
            if (!(str == null || a4.n_2.j0(str))) {
                objectRef.element = str;
            }
            countDownLatch.countDown();
        }
    }

    public static final void scheduleFinish(AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, kotlin.jvm.internal.Ref.ObjectRef objectRef, Handler handler, AtomicBoolean atomicBoolean3, AtomicBoolean atomicBoolean4, byte[] bArr, List list, List list2, kotlin.jvm.internal.Ref.ObjectRef objectRef2, kotlin.jvm.internal.Ref.ObjectRef objectRef3, List list3, kotlin.jvm.internal.Ref.ObjectRef objectRef4, kotlin.jvm.internal.Ref.ObjectRef objectRef5, CountDownLatch countDownLatch, kotlin.jvm.internal.Ref.ObjectRef objectRef6, String str) {
        if (!atomicBoolean.get()) {
            // The first half needs the second argument set or this event to be text:END. The
            // second half needs the fifth or sixth argument set, or a post-finish-fallback or
            // closed label. So text:END with the sixth set passes, while tts-binary also needs the
            // second already set.
            if ((atomicBoolean2.get() || Objects.equals(str, "text:END")) && (atomicBoolean3.get() || atomicBoolean4.get() || Objects.equals(str, "post-finish-fallback") || Objects.equals(str, "closed"))) {
                // Cancelling the previous FinishTask restarts the 400 ms window, so with passing
                // events at 0 and 300 ms the finish is posted to run near 700 ms.
                cancelRunnable(objectRef, handler);
                // Debounce: finish shortly after the last relevant event
                FinishTask finishTask = new FinishTask(atomicBoolean, str, bArr, atomicBoolean3, list, list2, objectRef2, objectRef3, list3, objectRef4, objectRef5, countDownLatch, objectRef, handler, objectRef6);
                objectRef.element = finishTask;
                handler.postDelayed((Runnable) finishTask, 400L);
            }
        }
    }
}
