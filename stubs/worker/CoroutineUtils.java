// Stand-in for minified androidx.room.CoroutinesRoom (Room): execute/executeWrite hand on to CoroutinesRoom.execute;
// wrapFailure is kotlin.ResultKt.createFailure (Kotlin stdlib) under the same invented facade name.
package worker;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, CancellationSignal cancellationSignal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable, continuation);
    }

    /** The write form: runs callable in a transaction. */
    public static <R> Object executeWrite(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** createFailure(exception): a failed Result's value */
    public static Object wrapFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
