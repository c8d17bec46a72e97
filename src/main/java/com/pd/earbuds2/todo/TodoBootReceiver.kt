package com.pd.earbuds2.todo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pd.earbuds2.data.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TodoBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED &&
            intent.action != Intent.ACTION_MY_PACKAGE_REPLACED
        ) return

        // The pending result must be finished exactly once; the finally block releases it even
        // when loading or scheduling throws.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val store = TodoStore.get(context)
                val now = System.currentTimeMillis()
                // Reminders at or before now are skipped, so a reminder one millisecond in the
                // past is not re-armed.
                store.getAll().forEach { todo ->
                    if (!todo.hasDone && todo.reminderAtMillis > now) {
                        TodoReminderScheduler.schedule(context, todo)
                    }
                }
                // 恢复每日代办提醒闹钟
                val preferences = UserPreferences(context)
                // first() takes each preference's current value once rather than collecting later
                // changes.
                if (preferences.notifyTodayTodo.first()) {
                    val hour = preferences.dailyReminderHour.first()
                    val minute = preferences.dailyReminderMinute.first()
                    TodoReminderScheduler.scheduleDailyTodo(context, hour, minute)
                }
            } finally {
                pending.finish()
            }
        }
    }
}
