/*
 * Wires a meeting repository to the app database, obtained through the application context. The
 * constructor creates a ContextTask in mode 1 and an AppContext over that database and keeps them
 * as its start action and handler. The static a lets callers run the handler as a suspend call.
 */
package app.meeting;

import android.content.Context;

import com.pd.earbuds2.data.db.MeetingDao;
import com.pd.earbuds2.data.db.OralingDatabase;

import app.setup.ContextTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the meeting DAO plus a start action and a suspend handler built from the context. instance
 * is volatile so writes are visible across threads.
 */
public final class MeetingRepository2 {
    public static final Object Companion = new Object();
    public static volatile MeetingRepository2 instance;
    public final Function1 handler;
    public final MeetingDao meetingDao;
    public final Function0<String> startAction;

    public MeetingRepository2(Context context) {
        // The database is looked up through the application context, not the passed context.
        OralingDatabase oralingDatabase = OralingDatabase.Companion.get(context.getApplicationContext());
        ContextTask contextTask = new ContextTask(context, 1);
        AppContext appContext = new AppContext(context, oralingDatabase, (Continuation) null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(oralingDatabase, "db");
        this.startAction = contextTask;
        this.handler = appContext;
        this.meetingDao = oralingDatabase.meetingDao();
    }

    /**
     * Invokes the handler with the caller's continuation. If it suspends, COROUTINE_SUSPENDED is
     * passed up so the caller suspends too; otherwise any returned value is replaced by Unit.
     */
    public static final Object a(MeetingRepository2 meetingRepository2, Continuation continuation) {
        Object invoke = meetingRepository2.handler.invoke(continuation);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
