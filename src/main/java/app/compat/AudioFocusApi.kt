package app.compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channels of the two foreground services (meeting recording, voice chat). */
@RequiresApi(Build.VERSION_CODES.O)
object AudioFocusApi {
    const val MEETING_CHANNEL_ID = "meeting_recording"
    const val VOICE_CHANNEL_ID = "voice_chat"

    @JvmStatic
    fun findMeetingChannel(nm: NotificationManager): NotificationChannel? = nm.getNotificationChannel(MEETING_CHANNEL_ID)

    @JvmStatic
    fun createMeetingChannel(name: String): NotificationChannel =
        NotificationChannel(MEETING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    fun findVoiceChannel(nm: NotificationManager): NotificationChannel? = nm.getNotificationChannel(VOICE_CHANNEL_ID)

    @JvmStatic
    fun createVoiceChannel(name: String): NotificationChannel =
        NotificationChannel(VOICE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
}
