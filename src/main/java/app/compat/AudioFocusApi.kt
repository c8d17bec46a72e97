package app.compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * API 26 calls: notification channels of the two foreground services (meeting recording, voice
 * chat), the voice chat's audio focus request (app.voicechat.VoiceAudioFocus) and the foreground
 * service start.
 */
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

    /** Nothing to set up before the builder is made; kept for VoiceAudioFocus.requestAudioFocus, which calls it first. */
    @JvmStatic
    fun prepareRequest() {
    }

    /** A focus request builder with the same gain the pre-O path asks for: transient and exclusive. */
    @JvmStatic
    fun newRequestBuilder(): AudioFocusRequest.Builder =
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)

    /** Registers [listener] with the request, as the pre-O path registers it with the stream. */
    @JvmStatic
    fun configureRequest(listener: AudioManager.OnAudioFocusChangeListener, builder: AudioFocusRequest.Builder): AudioFocusRequest.Builder =
        builder.setOnAudioFocusChangeListener(listener)

    /** No delayed grant: the caller counts only AUDIOFOCUS_REQUEST_GRANTED and asks again later. */
    @JvmStatic
    fun completeRequest(builder: AudioFocusRequest.Builder): AudioFocusRequest.Builder =
        builder.setAcceptsDelayedFocusGain(false)

    /** Releases the focus held by [request] (the same object that was granted). */
    @JvmStatic
    fun abandonRequest(am: AudioManager, request: AudioFocusRequest): Int = am.abandonAudioFocusRequest(request)

    /** Starts [intent]'s service as a foreground service. */
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent): ComponentName? = context.startForegroundService(intent)
}
