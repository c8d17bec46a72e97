/*
 * Runs meeting recording as a foreground service with an ongoing notification. onCreate creates
 * the meeting notification channel on Android 8+ when it is missing, then posts the foreground
 * notification. onStartCommand posts it again and uses MeetingRecordingEngine's isRecording and
 * isStarting flags to decide whether to stay alive.
 */
package com.pd.earbuds2.ui.minutes

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.compat.AudioFocusApi
import app.graphics.ForegroundServiceCompat
import app.minutes.MeetingRecordingEngine
import app.support.NotificationSupport
import b1.j
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.R

class MeetingRecordingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    private fun showForegroundNotification() {
        val mainIntent = Intent(this, MainActivity::class.java).apply {
            // A tap brings an existing MainActivity to the front instead of stacking a new copy on
            // top of it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pi = PendingIntent.getActivity(
            this, 0, mainIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = j(this, "meeting_recording")
        builder.e = j.b(getString(R.string.notif_meeting_title))
        builder.f = j.b(getString(R.string.notif_meeting_text))
        builder.p.icon = R.drawable.ic_stat_logo
        builder.c(Notification.FLAG_ONGOING_EVENT)
        builder.g = pi
        val notification = builder.a()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundServiceCompat.startForegroundCompat(this, notification)
            } else {
                startForeground(2001, notification)
            }
        } catch (e: Exception) {
            // Prevent crashing the whole process if the OS rejects the call.
            Log.e("MeetingRecService", "startForeground failed", e)
            // If the OS rejects the start, the service stops itself instead of running without its
            // foreground notification.
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // On Android 8+ the channel must exist before the notification is posted, so it is created
        // here, ahead of showForegroundNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NotificationManager::class.java)
            if (AudioFocusApi.findMeetingChannel(nm) == null) {
                NotificationSupport.ensureChannelsReady()
                nm.createNotificationChannel(AudioFocusApi.createMeetingChannel(getString(R.string.channel_meeting_name)))
            }
        }
        showForegroundNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Always call startForeground() immediately in onStartCommand when the service is started via startForegroundService().
        showForegroundNotification()

        // A sticky restart or a late start after recording has ended finds both flags false, so
        // the service stops and asks not to be recreated. Otherwise START_STICKY lets the system
        // recreate it if it is killed mid-recording.
        if (!MeetingRecordingEngine.isRecording && !MeetingRecordingEngine.isStarting) {
            stopSelf()
            return START_NOT_STICKY
        }
        return START_STICKY
    }
}
