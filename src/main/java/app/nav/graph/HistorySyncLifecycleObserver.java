/*
 * Runs a history and data refresh each time the observed lifecycle reaches ON_START: the shared
 * HistorySyncRepository is initialized with the context and asked to refresh chats and meetings,
 * minutes records are reloaded, and calendar observation starts only while the agent type is
 * LINGCE. Every other lifecycle event is ignored.
 */
package app.nav.graph;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pd.earbuds2.history.HistorySyncRepository;

import app.dispatch2.CalendarViewModel;
import app.duplex.AgentType;
import app.minutes.MinutesViewModel;

public final class HistorySyncLifecycleObserver implements LifecycleEventObserver {
    public final Context context;
    public final MinutesViewModel minutesVm;
    public final CalendarViewModel tasksVm;
    /**
     * Read at each ON_START, not at construction, so the current agent type decides the LINGCE
     * branch.
     */
    public final L.Y0_2 ver;

    public HistorySyncLifecycleObserver(Context context, MinutesViewModel minutesViewModel, CalendarViewModel calendarViewModel, L.a0_2 kindState) {
        this.context = context;
        this.minutesVm = minutesViewModel;
        this.tasksVm = calendarViewModel;
        this.ver = kindState;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Context context = this.context;
        MinutesViewModel minutesViewModel = this.minutesVm;
        CalendarViewModel tasksVm = this.tasksVm;
        L.Y0_2 kind = this.ver;
        if (event == Lifecycle.Event.ON_START) {
            HistorySyncRepository historySyncRepository = HistorySyncRepository.INSTANCE;
            // init comes before the refresh calls; unlike InitHistorySyncCoroutine,
            // setAssistantKind is not called here.
            historySyncRepository.init(context);
            historySyncRepository.refreshChatsAsync();
            historySyncRepository.refreshLingxiMeetingsAsync();
            minutesViewModel.loadRecords();
            if ((AgentType) kind.getValue() == AgentType.LINGCE) {
                tasksVm.startObserving();
            }
        }
    }
}
