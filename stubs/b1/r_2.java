// Stand-in for minified androidx.core.app.NotificationManagerCompat (androidx.core): new r_2(context) is
// NotificationManagerCompat.from(context); `a` is its platform NotificationManager.
package b1;

import android.app.NotificationManager;
import android.content.Context;

public final class r_2 {
    public final NotificationManager a;

    public r_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
