package app.dispatch2;

import J.X0_2;

import L.a0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.audio.TodoComposables;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import b.i;

public final class ScheduleReminderAction extends Lambda implements Q3.a_2 {
    public final i permissionLauncher;
    public final a0_2 selectedTime;
    public final a0_2 reminderEnabled;
    public final long maxMillis;
    public final Function2 onScheduled;
    public final Context context;

    public ScheduleReminderAction(long maxTimeMillis, Context context, X0_2 onScheduled, i permissionLauncher, a0_2 selectedTime, a0_2 reminderEnabled) {
        super(0);
        this.maxMillis = maxTimeMillis;
        this.context = context;
        this.onScheduled = onScheduled;
        this.permissionLauncher = permissionLauncher;
        this.selectedTime = selectedTime;
        this.reminderEnabled = reminderEnabled;
    }

    @Override
    public final Object invoke() {
        a0_2 timeState = this.selectedTime;
        long time = TodoComposables.readLongState(timeState);
        Context context = this.context;
        // Example: with maxMillis 1000, a time of 800 shows the toast. A time of 0 or 1500 moves
        // on to the permission check.
        if (time > 0L && ((Number) timeState.getValue()).longValue() <= this.maxMillis) {
            Toast.makeText(context, 2131755841, 0).show();
        } else if (Build.VERSION.SDK_INT >= 33 && k2.f_2.v(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
        } else {
            long triggerMillis = ((Number) timeState.getValue()).longValue();
            Boolean firedCount = (Boolean) this.reminderEnabled.getValue();
            // The cast holds because the constructor only accepts an X0_2 for this field.
            X0_2 callback = (X0_2) this.onScheduled;
            TodoComposables.scheduleReminder(context, triggerMillis, firedCount, callback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
