package C;

import app.audio.TodoComposables;
import app.dispatch2.DispatchLambda;
import app.notes.NotesUiState;
import app.notes.NotesViewModel;

import com.pd.earbuds2.meeting.MeetingEntity;
import com.pd.earbuds2.todo.Todo;

/**
 * The app's merged lambda C.S_2 as far as built files use it: restart lambdas, each composing its
 * composable again with the same arguments. Kind 9 restarts AppUtilsKt.MeetingItemCard, kind 10
 * AppUtilsKt.MeetingMainPage, kind 17 TodoComposables.TodoScreen (the view model, the back and the
 * settings actions), kind 12 RecordingComposablesKt.GenerationDetails (the meeting detail page), kind 18
 * TodoComposables.TodoItem.
 */
public final class S_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public S_2(Object first, Object second, Object third, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = L.s_2.V(this.changed | 1);
        switch (this.kind) {
            case 9:
                app.util.AppUtilsKt.MeetingItemCard((MeetingEntity) this.first, (e3.q_2) this.second, (e3.q_2) this.third,
                        (L.m_2) composer, flags);
                break;
            case 10:
                app.util.AppUtilsKt.MeetingMainPage((NotesUiState) this.first, (NotesViewModel) this.second, (K1.p_2) this.third,
                        (L.m_2) composer, flags);
                break;
            case 12:
                app.meeting.audio.RecordingComposablesKt.GenerationDetails((app.minutes.MinutesViewModel) this.first, (String) this.second,
                        (app.nav.graph.NavigateAction) this.third, (L.m_2) composer, flags);
                break;
            case 17:
                TodoComposables.TodoScreen((app.dispatch2.CalendarViewModel) this.first, (Q3.a_2) this.second,
                        (Q3.a_2) this.third, (L.m_2) composer, flags);
                break;
            default:
                TodoComposables.TodoItem((Todo) this.first, (DispatchLambda) this.second, (DispatchLambda) this.third,
                        (L.m_2) composer, flags);
        }
        return D3.m_2.a;
    }
}
