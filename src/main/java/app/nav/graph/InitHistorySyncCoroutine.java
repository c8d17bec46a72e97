/*
 * Suspend block of two arguments that performs one initial history sync: it initializes
 * HistorySyncRepository, passes it the current agent type, refreshes chats and meetings, reloads
 * minutes records and, for LINGCE, starts calendar observation. create copies the captured values
 * into a fresh instance bound to a new continuation, and invoke builds one that way and runs its
 * body at once. The body has no suspension point, so it finishes in a single invokeSuspend call.
 */
package app.nav.graph;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.pd.earbuds2.history.HistorySyncRepository;

import app.dispatch2.CalendarViewModel;
import app.duplex.AgentType;
import app.minutes.MinutesViewModel;

public final class InitHistorySyncCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final MinutesViewModel minutesVm;
    public final CalendarViewModel tasksVm;
    public final L.Y0_2 kindState;

    public InitHistorySyncCoroutine(Context context, MinutesViewModel minutesVm, CalendarViewModel tasksVm, L.a0_2 kindState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.minutesVm = minutesVm;
        this.tasksVm = tasksVm;
        this.kindState = kindState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MinutesViewModel minutesViewModel = this.minutesVm;
        // Cast back because the constructor takes L.a0_2 while the field is typed L.Y0_2.
        return new InitHistorySyncCoroutine(this.context, minutesViewModel, this.tasksVm, (L.a0_2) this.kindState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but the body never uses it.
        return ((InitHistorySyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b2.z_2.I(obj);
        HistorySyncRepository historySyncRepository = HistorySyncRepository.INSTANCE;
        historySyncRepository.init(this.context);
        historySyncRepository.setAssistantKind((AgentType) this.kindState.getValue());
        historySyncRepository.refreshChatsAsync();
        historySyncRepository.refreshLingxiMeetingsAsync();
        this.minutesVm.loadRecords();
        if ((AgentType) this.kindState.getValue() == AgentType.LINGCE) {
            this.tasksVm.startObserving();
        }
        return D3.m_2.a;
    }
}
