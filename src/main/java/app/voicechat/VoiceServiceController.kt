package app.voicechat

import android.content.Context
import app.device.BluetoothBridge
import com.pd.earbuds2.ui.voice.VoiceChatForegroundService

/**
 * Voice chat side of the foreground service: the headset gesture hooks the live voice view model
 * sets, and keeping the service in its voice mode (2) while a session needs the microphone.
 */
object VoiceServiceController {
    @JvmField
    @Volatile
    var onHeadsetClick: (() -> Unit)? = null

    @JvmField
    @Volatile
    var onHeadsetLongPress: (() -> Unit)? = null

    @JvmStatic
    fun start(context: Context, mode: Int): Boolean = VoiceAudioFocus.startService(context, mode)

    /** Keeps the service in voice mode while a start, stop or session is active. */
    @JvmStatic
    fun keepAlive(context: Context) {
        if (VoiceChatForegroundService.currentMode != 2) {
            VoiceAudioFocus.startService(context, 2)
        }
    }

    /**
     * Leaves voice mode: back to the connected-device mode (1) while an earbud is connected,
     * otherwise the service stops. Other modes (meeting, connected device) are left as they are.
     */
    @JvmStatic
    fun release(context: Context) {
        if (VoiceChatForegroundService.currentMode != 2) return
        if (BluetoothBridge.anyConnected()) {
            VoiceAudioFocus.startService(context, 1)
        } else {
            VoiceAudioFocus.stopService(context)
        }
    }

    /** Gives up the audio focus the voice chat holds. */
    @JvmStatic
    fun unregister(context: Context) {
        VoiceAudioFocus.abandonAudioFocus(context.applicationContext as android.app.Application)
    }
}
