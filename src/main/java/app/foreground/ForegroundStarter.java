/*
 * Puts a service in the foreground with an explicit service type, and if the platform refuses with
 * ForegroundServiceStartNotAllowedException, logs a warning instead of throwing, so the caller
 * carries on.
 */
package app.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import worker.r_2;

public abstract class ForegroundStarter {
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // The warning is written only when logger.a is at most 5; otherwise the refusal passes
            // silently.
            r_2 logger = r_2.d();
            String tag = SystemForegroundService.g;
            // 5 is Log.WARN
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
