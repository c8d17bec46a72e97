package app.ui4

import android.content.Context
import L.a0_2
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.todo.TodoReminderScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The today-todo switch's save, which ToggleHandler launches when the switch goes off (or is set on
 * again while on): the switch is saved, and the daily digest alarm is armed at the chosen time
 * ([hour], [minute]) while on, cancelled while off. The continuation argument is the decompiled
 * lambda's and is not used.
 */
class AppContext(
    private val prefs: UserPreferences,
    private val enabled: Boolean,
    private val context: Context,
    private val hour: a0_2,
    private val minute: a0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) {
            saveDailyTodoTime(prefs, context, (hour.value as Number).toInt(), (minute.value as Number).toInt())
        } else {
            prefs.setNotifyTodayTodo(false)
            TodoReminderScheduler.cancelDailyTodo(context)
        }
    }
}

/** The today-todo switch saved on with [hour]:[minute], and the daily digest alarm armed then. */
suspend fun saveDailyTodoTime(prefs: UserPreferences, context: Context, hour: Int, minute: Int) {
    prefs.setNotifyTodayTodo(true)
    prefs.setDailyReminderTime(hour, minute)
    TodoReminderScheduler.scheduleDailyTodo(context, hour, minute)
}
