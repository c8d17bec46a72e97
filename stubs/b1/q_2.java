// Stand-in for minified androidx.core.app.NotificationManagerCompat.Api24Impl (androidx.core): a(manager) is
// areNotificationsEnabled on the platform NotificationManager.
package b1;

import android.app.NotificationManager;

public final class q_2 {
    private q_2() {}

    /** NotificationManager.areNotificationsEnabled() */
    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
