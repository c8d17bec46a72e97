package app.nav.graph;

import android.content.Context;

import com.pd.earbuds2.history.HistorySyncRepository;

import app.dispatch2.CalendarViewModel;
import app.duplex.AgentType;
import app.minutes.MinutesViewModel;

/**
 * Startup sync job. The body has no suspension point, so it finishes in a single call.
 */
public final class InitHistorySyncCoroutine extends J3.j implements Q3.e_2 {
    public final Context context;
    public final MinutesViewModel minutesVm;
    public final CalendarViewModel tasksVm;
    public final L.Y0_2 kindState;

    public InitHistorySyncCoroutine(Context context, MinutesViewModel minutesVm, CalendarViewModel tasksVm, L.a0_2 kindState, H3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.minutesVm = minutesVm;
        this.tasksVm = tasksVm;
        this.kindState = kindState;
    }

    @Override
    public final H3.d_2 create(Object obj, H3.d_2 continuation) {
        MinutesViewModel minutesViewModel = this.minutesVm;
        return new InitHistorySyncCoroutine(this.context, minutesViewModel, this.tasksVm, (L.a0_2) this.kindState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitHistorySyncCoroutine) create((b4.z_2) obj, (H3.d_2) obj2)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b2.z_2.I(obj);
        HistorySyncRepository historySyncRepository = HistorySyncRepository.INSTANCE;
        historySyncRepository.init(this.context);
        // The repository gets the assistant kind before any refresh is started.
        historySyncRepository.setAssistantKind((AgentType) this.kindState.getValue());
        historySyncRepository.refreshChatsAsync();
        historySyncRepository.refreshLingxiMeetingsAsync();
        this.minutesVm.loadRecords();
        // The kind is read again here. Task observation starts only for LINGCE.
        if ((AgentType) this.kindState.getValue() == AgentType.LINGCE) {
            this.tasksVm.startObserving();
        }
        return D3.m_2.a;
    }
}
