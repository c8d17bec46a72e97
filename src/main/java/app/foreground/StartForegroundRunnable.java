/*
 * Runnable that puts a captured SystemForegroundService in the foreground with its notification,
 * picking the call by API level when run.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 31 and up go through ForegroundStarter, so a refused start is logged rather than
        // thrown; 29 and 30 pass the service type through ForegroundApi29Starter; below 29 the
        // two-argument startForeground is used and foregroundServiceType is dropped, since the
        // typed overload only exists from API 29.
        if (sdkInt >= 31) {
            ForegroundStarter.startForegroundSafely(this.service, this.notificationId, this.notification, this.foregroundServiceType);
        } else if (sdkInt >= 29) {
            ForegroundApi29Starter.startForeground(this.service, this.notificationId, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(this.notificationId, this.notification);
        }
    }
}
