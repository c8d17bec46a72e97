/*
 * Keeps a voice session alive as a foreground service. Its notification text, and its foreground
 * service type on Android 14+, follow an integer mode taken from the start intent. onCreate only
 * ensures the voice channel exists. Each onStartCommand reads the mode, records it in currentMode
 * and reposts the notification, so a later start with another mode replaces the content.
 */
package com.pd.earbuds2.ui.voice

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.compat.AudioFocusApi
import app.graphics.ForegroundServiceCompat
import app.support.NotificationSupport
import b1.j
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.R

/**
 * 轻量 Foreground Service。
 * 本身不持有任何音频资源；它只以前台通知的形式运行。
 */
class VoiceChatForegroundService : Service() {

    companion object {
        @Volatile
        @JvmField
        var isRunning: Boolean = false

        /**
         * Mode from the latest onStartCommand. It is volatile so that readers on other threads see
         * the newest write.
         */
        @Volatile
        @JvmField
        var currentMode: Int = 0
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun buildNotification(mode: Int): Notification {
        val contentIntent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pi = PendingIntent.getActivity(
            this, 0, contentIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // 按 mode 选择通知标题/正文
        val (titleRes, textRes) = when (mode) {
            // Mode 2 picks the recording strings and mode 3 the meeting strings. Any other value,
            // including the default 1, picks the conversation strings.
            2 -> R.string.notif_recording_title to R.string.notif_recording_text
            3 -> R.string.notif_meeting_title to R.string.notif_meeting_text
            else -> R.string.notif_conversation_title to R.string.notif_conversation_text
        }

        val builder = j(this, "voice_chat")
        builder.e = j.b(getString(titleRes))
        builder.f = j.b(getString(textRes))
        builder.p.icon = R.drawable.ic_stat_logo
        builder.c(Notification.FLAG_ONGOING_EVENT)
        builder.g = pi
        return builder.a()
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NotificationManager::class.java)
            if (AudioFocusApi.findVoiceChannel(nm) == null) {
                NotificationSupport.ensureChannelsReady()
                nm.createNotificationChannel(AudioFocusApi.createVoiceChannel(getString(R.string.channel_voice_chat_name)))
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra and a null intent (as after a sticky restart) both fall back to mode 1.
        val mode = intent?.getIntExtra("mode", 1)
            ?: 1
        currentMode = mode

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Modes 2 and 3 declare the microphone type and everything else declares connected
                // device, so mode 3 gets meeting text with the microphone type.
                val type = when (mode) {
                    2, 3 ->
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    else -> ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                }
                ForegroundServiceCompat.startForegroundCompat(this, buildNotification(mode), type)
            } else {
                startForeground(2002, buildNotification(mode))
            }
        } catch (e: Exception) {
            Log.e("VoiceChat", "startForeground failed mode=$mode", e)
            stopSelf()
            // Returned after stopSelf so the system does not recreate a service that failed to go
            // foreground.
            return START_NOT_STICKY
        }
        return START_STICKY
    }
}
