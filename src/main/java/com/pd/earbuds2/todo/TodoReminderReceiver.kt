package com.pd.earbuds2.todo

import app.proactive.ProactiveAgent
import app.proactive.ReminderType as ReminderSource
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.R
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.history.HistorySyncRepository
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 接收待办提醒广播：
 *  - 普通单次/重复提醒：播放提醒并按需重新调度
 *  - DAILY_TODO：触发每日待办提醒，将当天未完成的待办播报出来
 */
class TodoReminderReceiver : BroadcastReceiver() {

    /**
     * EXTRA_ID and EXTRA_CONTENT are the keys read in onReceive, and notify also puts them on the
     * intent for ReminderAlertActivity.
     */
    companion object {
        private const val CHANNEL_ID = "todo_reminder"
        const val EXTRA_ID = "todo_id"
        const val EXTRA_CONTENT = "todo_content"
        const val EXTRA_REPEAT = "todo_repeat"
        private const val DAILY_NOTIFY_ID = "__daily_todo_digest__"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.pd.earbuds2.todo.DAILY_TODO" -> {
                handleDailyTodo(context)
            }
            else -> {
                // The id may arrive as a String extra or a Long extra; a blank string falls back
                // to the long, e.g. long 42 becomes "42". A missing long reads as -1 and returns
                // before goAsync is called.
                val id = intent.getStringExtra(EXTRA_ID)?.takeIf { !it.isBlank() }
                    ?: intent.getLongExtra(EXTRA_ID, -1L).takeIf { it >= 0 }?.toString() ?: return
                val contentArg = intent.getStringExtra(EXTRA_CONTENT).orEmpty()

                // goAsync keeps the broadcast alive after onReceive returns, so every exit from
                // the coroutine must reach pendingResult.finish in the finally block.
                val pendingResult = goAsync()
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        val store = TodoStore.get(context)
                        val todo = withTimeoutOrNull(3000) {
                            store.getAll().firstOrNull { it.id == id }
                        } ?: return@launch
                        if (todo.hasDone) return@launch

                        val content = contentArg.ifBlank { todo.content }

                        // notifyAlarm 开启时通过 ProactiveAgent 语音播报；关闭则不触发语音。
                        val notifyAlarm = UserPreferences(context).notifyAlarm.first()
                        // The Boolean from emit is used only for the log line below. Voice is
                        // independent of whether the UI event or the notification is chosen next.
                        val spoken = if (notifyAlarm) ProactiveAgent.emit(
                            id,
                            content,
                            ReminderSource.TODO_DUE
                        ) else false

                        // 如果应用在前台，通过 TodoReminderBus 事件总线通知 UI
                        // 否则发送系统通知
                        if (isAppForeground(context)) {
                            // In the foreground only the bus event is sent and no system
                            // notification is posted.
                            TodoReminderBus.emit(TodoReminderEvent(id, content))
                        } else {
                            notify(context, id, content)
                        }
                        if (spoken) Log.d("TodoReminder", "voice reminder emitted for todo=$id")

                        // 如果勾选了每日重复，则每天同一时间提醒
                        if (todo.reminderRepeat) {
                            // 下一日的同一时刻
                            val nextAt = todo.reminderAtMillis + 24L * 3600L * 1000L
                            // The next time is the stored time plus exactly 86,400,000 ms, not the
                            // current time plus a day, e.g. 08:00 today becomes 08:00 tomorrow
                            // even if this alarm fired late.
                            val updated = todo.copy(reminderAtMillis = nextAt)
                            // The value returned by updateData is what gets scheduled and
                            // uploaded.
                            val saved = store.updateData(updated)
                            TodoReminderScheduler.schedule(context, saved)
                            // 每日重复提醒后同步上传
                            HistorySyncRepository.init(context)
                            HistorySyncRepository.uploadTodoAsync(saved)
                        }
                    } catch (e: Exception) {
                        Log.w("TodoReminder", "onReceive failed", e)
                    } finally {
                        pendingResult.finish()
                    }
                }
            }
        }
    }

    /**
     * 每日待办提醒：将当天未完成的待办汇总播报，并用通知展示。
     */
    private fun handleDailyTodo(context: Context) {
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                val prefs = UserPreferences(context)
                val hour = prefs.dailyReminderHour.first()
                val minute = prefs.dailyReminderMinute.first()

                // 重新调度下一次每日提醒
                TodoReminderScheduler.scheduleDailyTodo(context, hour, minute)

                // 若关闭“每日待办自动播报”开关，则仅完成下一轮调度，不立即播报
                val notifyToday = prefs.notifyTodayTodo.first()
                if (!notifyToday) return@launch

                // 查询今日未完成的待办
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
                // The date is formatted as yyyy-MM-dd from the device's current time zone. A
                // timeout returns without a log, while an empty result is handled separately
                // below.
                val undone = withTimeoutOrNull(3000) {
                    val store = TodoStore.get(context)
                    store.getTodosByDate(today).filter { !it.hasDone }
                } ?: return@launch

                if (undone.isEmpty()) {
                    Log.d("TodoReminder", "daily digest: no undone todos, skip")
                    return@launch
                }

                // 构建播报文案
                val speech = buildDailySpeech(undone.map { it.content })

                Log.i("TodoReminder", "daily digest: ${undone.size} undone todos")

                // 通过 ProactiveAgent 语音播报
                ProactiveAgent.emit(
                    null,
                    speech,
                    ReminderSource.TODO_DAILY
                )

                // 发通知展示
                notify(context, DAILY_NOTIFY_ID, speech)
            } catch (e: Exception) {
                // Any failure after rescheduling only skips today's speech and notification; the
                // next digest is already scheduled.
                Log.w("TodoReminder", "daily todo failed", e)
            } finally {
                pendingResult.finish()
            }
        }
    }

    /** 构建每日待办播报文案 */
    fun buildDailySpeech(contents: List<String>): String {
        // ["A"] gives the single-item sentence, while ["A","B"] gives a count of 2 followed by "1.
        // A；2. B" joined with a full-width semicolon. An empty list would take the else branch
        // with count 0.
        return if (contents.size == 1) {
            "你有一条待办要处理：${contents[0]}"
        } else {
            val list = contents.mapIndexed { index, it -> "${index + 1}. $it" }.joinToString("；")
            "你今天有${contents.size}条待办需要处理：$list"
        }
    }

    /** 判断应用是否在前台 */
    fun isAppForeground(context: Context): Boolean {
        // Any exception counts as background, so the caller falls back to a system notification.
        return try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = am.runningAppProcesses
            processes?.any {
                // Only a process named exactly like the package and at IMPORTANCE_FOREGROUND
                // counts.
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName == context.packageName
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun notify(context: Context, id: String, content: String) {
        // On API 33 and above without POST_NOTIFICATIONS, or with notifications disabled, nothing
        // is posted and nothing is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) return
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every notify. Android leaves an existing channel with the same ID
            // unchanged, so a user's changes to it are kept.
            nm.createNotificationChannel(NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.channel_todo_reminder),
                    NotificationManager.IMPORTANCE_HIGH
                ))
        }

        // 点通知时只负责把 App 拉到前台（主界面）
        val appIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val contentPendingIntent = PendingIntent.getActivity(
            context,
            TodoReminderScheduler.requestCode(id, 2),
            appIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 全屏弹窗 intent，弹出 ReminderAlertActivity
        val alertIntent = Intent(context, ReminderAlertActivity::class.java).apply {
            putExtra(EXTRA_ID, id)
            putExtra(EXTRA_CONTENT, content)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            TodoReminderScheduler.requestCode(id, 3),
            alertIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.todo_reminder_default_title))
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setCategory(Notification.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(contentPendingIntent)
            .setFullScreenIntent(fullScreenPendingIntent, true)  // 锁屏全屏弹窗
            .setAutoCancel(true)

        val notification = builder.build()
        try {
            // Only SecurityException is caught here; other errors propagate to the caller's catch
            // block.
            nm.notify(TodoReminderScheduler.requestCode(id, 4), notification)
        } catch (e: SecurityException) {
            Log.w("TodoReminder", "notify denied", e)
        }
    }
}
