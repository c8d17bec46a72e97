package core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's root content, set by MainActivity (kind 0). agentState holds the assistant kind read
 * from the settings (the root's colours) and reminderState the last todo reminder from
 * TodoReminderBus (shown until dismissed). The body is AppRoot: the view models, the
 * NavController, the drawer and NavHost root and the reminder.
 */
public final class AppContent implements Function2<Object, Object, Object> {
    public final Object agentState;
    public final Object reminderState;
    public final int kind;

    public AppContent(Object agentState, Object reminderState, int kind) {
        this.agentState = agentState;
        this.reminderState = reminderState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object c, Object ch) {
        Composer composer = (Composer) c;
        int changed = ((Number) ch).intValue();
        // The states are read in AppRoot, so unchanged input lets the group be skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppRootKt.AppRoot((MutableState<Object>) agentState, (MutableState<Object>) reminderState, composer, 0);
        return Unit.INSTANCE;
    }
}
