// Stand-in for minified androidx.core.app.NotificationCompat.Builder (androidx.core): e title, f text, g contentIntent, p notification, c(flag) setFlag, b limitCharSequenceLength, a build.
package b1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class j {
    private final Context context;
    private final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public final Notification p = new Notification();

    public j(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence b(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** setFlag(flag, true) */
    public void c(int flag) {
        p.flags |= flag;
    }

    /** build */
    public Notification a() {
        // Unlike the real builder, which builds from its own notification, only title, text,
        // content intent, small icon and flags of p carry over here.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setSmallIcon(p.icon)
                .setOngoing((p.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Notification notification = builder.build();
        notification.flags |= p.flags;
        return notification;
    }
}
