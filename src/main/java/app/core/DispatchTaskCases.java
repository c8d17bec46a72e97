package app.core;

import android.util.LongSparseArray;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;

import t0.B_2;
import t0.F;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kinds of the merged DispatchTask that read WorkManager and Compose members the build's
 * libraries no longer have, moved out of DispatchTask.java: 11 (a constraint tracker's listeners
 * told of its state), 13 (ConstraintTrackingWorker's inner future) and the default kind (a view
 * translation's responses). first and second are cast to the types that branch expects, so a
 * mismatched pair throws ClassCastException.
 */
public final class DispatchTaskCases implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTaskCases(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
                List list = (List) this.first;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                i2.e_2 tracker = (i2.e_2) this.second;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    h2.b_2 listener = (h2.b_2) it.next();
                    // Each listener's d field is set to tracker.e before its d method is called
                    // with that value.
                    Object obj = tracker.e;
                    listener.d = obj;
                    listener.d(listener.e, obj);
                }
                break;
            case 13:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                ListenableFuture listenableFuture = (ListenableFuture) this.second;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                Intrinsics.checkNotNullParameter(listenableFuture, "$innerFuture");
                // Under lock c: if d is set the future is completed with b2.n_2, otherwise it
                // follows the inner future.
                synchronized (constraintTrackingWorker.c) {
                    if (constraintTrackingWorker.d) {
                        m2.k_2 workerFuture = constraintTrackingWorker.e;
                        Intrinsics.checkNotNullExpressionValue(workerFuture, "future");
                        String tag = o2.a_2.a;
                        workerFuture.j(new b2.n_2());
                    } else {
                        constraintTrackingWorker.e.l(listenableFuture);
                    }
                }
                return;
            default:
                B_2.a((F) this.first, (LongSparseArray) this.second);
                break;
        }
    }
}
