package core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's root content, set by MainActivity (kind 0). agentState holds the assistant kind read
 * from the settings and reminderState the last todo reminder from TodoReminderBus; both are kept
 * for the voice screen, which is not in the build yet. The body is AppRoot: the view models, the
 * NavController and the drawer and NavHost root.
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
    public Object invoke(Object c, Object ch) {
        Composer composer = (Composer) c;
        int changed = ((Number) ch).intValue();
        // Nothing is read from the parameters, so unchanged input lets the group be skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppRootKt.AppRoot(composer, 0);
        return Unit.INSTANCE;
    }
}
