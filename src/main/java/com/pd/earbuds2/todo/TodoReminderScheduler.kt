package com.pd.earbuds2.todo

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import java.util.Calendar
import logging.ErrorLog

object TodoReminderScheduler {

    private const val TAG = "TodoReminder"

    /**
     * Public, unlike ACTION_REMIND, so it can be matched outside this object.
     */
    const val ACTION_DAILY_TODO = "com.pd.earbuds2.todo.DAILY_TODO"
    private const val ACTION_REMIND = "com.pd.earbuds2.todo.REMIND"
    private const val EXTRA_ID = "todo_id"
    private const val EXTRA_CONTENT = "todo_content"
    private const val EXTRA_REPEAT = "todo_repeat"
    /**
     * This pseudo-id is not numeric, so its request code comes from the hash branch, offset by
     * lane 2.
     */
    private const val DAILY_TODO_ID = "__daily_todo_digest__"

    // Numeric ids map directly into the lane's range; other ids fall back to their hash.
    fun requestCode(id: String, lane: Int = 1): Int = (id.toLongOrNull()
        ?.let { Math.floorMod(it, 100_000L).toInt() }
        ?: ((id.hashCode().toLong() and 0x7FFF_FFFFL) % 100_000L).toInt()) +
            lane * 100_003

    private fun buildIntent(context: Context, id: String, content: String, repeat: Boolean): PendingIntent {
        val intent = Intent(context, TodoReminderReceiver::class.java).apply {
            action = ACTION_REMIND
            putExtra(EXTRA_ID, id)
            putExtra(EXTRA_CONTENT, content)
            putExtra(EXTRA_REPEAT, repeat)
        }
        // In lane 1, id "42" gives 42 + 100003 = 100045, and every code in this lane falls in
        // 100003..200002, below lane 2's 200006..300005. FLAG_UPDATE_CURRENT replaces the extras
        // of a matching PendingIntent, so a reschedule delivers the latest content and repeat
        // flag.
        return PendingIntent.getBroadcast(
            context,
            requestCode(id),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun buildDailyIntent(context: Context): PendingIntent {
        val intent = Intent(context, TodoReminderReceiver::class.java).apply {
            action = ACTION_DAILY_TODO
        }
        return PendingIntent.getBroadcast(
            context,
            requestCode(DAILY_TODO_ID, lane = 2),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    suspend fun reconcile(context: Context, before: List<Todo>, after: List<Todo>) {
        before.forEach { cancel(context, it.id) }
        val now = System.currentTimeMillis()
        after.forEach { item ->
            if (!item.hasDone && item.reminderAtMillis > now) schedule(context, item)
        }
    }

    fun schedule(context: Context, todo: Todo) {
        // A non-positive time means no reminder, so any existing alarm for this id is removed.
        if (todo.reminderAtMillis <= 0L) {
            cancel(context, todo.id)
            return
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val intent = buildIntent(context, todo.id, todo.content, todo.reminderRepeat)
        val now = System.currentTimeMillis()
        // A past reminder is skipped, and any alarm it already has is not cancelled here.
        if (todo.reminderAtMillis <= now) {
            ErrorLog.v("skip past reminder todo=", todo.id, TAG)
            return
        }
        val triggerAt = todo.reminderAtMillis

        try {
            // Before Android 12, exact alarms need no permission check. From Android 12,
            // canScheduleExactAlarms reports whether this app may set them.
            val canExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                alarmManager.canScheduleExactAlarms()
            if (canExact) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, intent)
            } else {
                // An inexact alarm may fire later than triggerAt, but it still wakes the device
                // while idle.
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, intent)
            }
            Log.i(
                TAG,
                "scheduled todo=${todo.id} at=$triggerAt repeat=${todo.reminderRepeat} exact=$canExact"
            )
        } catch (exception: SecurityException) {
            // If the exact call throws SecurityException, the inexact alarm is set instead.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, intent)
        }
    }

    fun cancel(context: Context, todoId: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        // PendingIntent matching compares action, component and request code but not extras, so
        // empty content and a false repeat flag still find the alarm set by schedule.
        alarmManager.cancel(buildIntent(context, todoId, "", false))
    }

    suspend fun cancelAll(context: Context) {
        val todos = TodoStore.get(context).getAll()
        todos.forEach { cancel(context, it.id) }
        cancelDailyTodo(context)
    }

    fun scheduleDailyTodo(context: Context, hour: Int, minute: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        // Starts from now in the default time zone and replaces only the time of day.
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Called at 21:30 with 9:00, today's 9:00 has passed, so the alarm moves to tomorrow at
        // 9:00. A time equal to now also rolls over.
        if (cal.timeInMillis <= System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        val triggerAt = cal.timeInMillis
        val intent = buildDailyIntent(context)
        try {
            val canExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                alarmManager.canScheduleExactAlarms()
            if (canExact) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, intent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, intent)
            }
            Log.i(TAG, "scheduled daily todo at=$triggerAt ($hour:$minute) exact=$canExact")
        } catch (exception: SecurityException) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, intent)
        }
    }

    fun cancelDailyTodo(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        // Rebuilding with the same action and lane 2 request code reaches the alarm set by
        // scheduleDailyTodo.
        alarmManager.cancel(buildDailyIntent(context))
        Log.i(TAG, "cancelled daily todo")
    }
}
