package app.audio

import android.app.Application
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import app.speech2.DeviceDescriber
import com.pd.earbuds2.bluetooth.BluetoothManager2

object AudioRouter {

    @JvmStatic
    fun configureSpeechPlayback(application: Application, player: MediaPlayer, mac: String?) {
        // A blank or null mac means no target. Playback then uses media usage and no device lookup
        // happens.
        val targetMac = if (mac == null || mac.isBlank()) null else mac
        val useVoiceCommunication = targetMac != null
        // Attributes are set before the device lookup, so voice-communication usage stays even
        // when no SCO output is found.
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(
                    if (useVoiceCommunication) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA
                )
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        player.setVolume(1.0f, 1.0f)
        if (targetMac == null) {
            return
        }
        val info = findScoOutput(application, targetMac)
        if (info == null) {
            Log.w("BtAudioRouter", "configureSpeechPlayback: no SCO output for mac=$targetMac, keep voice-comm usage")
            logBluetoothOutputs(application, targetMac)
            return
        }
        // setPreferredDevice needs API 28; below that ok is logged as false and routing is left to
        // the system.
        val ok = if (Build.VERSION.SDK_INT >= 28) player.setPreferredDevice(info) else false
        val productName = info.productName
        val type = info.type
        Log.d(
            "BtAudioRouter",
            "configureSpeechPlayback sco=true mac=$targetMac name=$productName type=$type ok=$ok"
        )
    }

    /** SCO/BLE headset output matching [macAddress], else the first such output. */
    @JvmStatic
    fun findScoOutput(context: Context, macAddress: String): AudioDeviceInfo? {
        val devices = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        val outputs = ArrayList<AudioDeviceInfo>()
        for (info in devices) {
            if (info.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                Build.VERSION.SDK_INT >= 31 && info.type == AudioDeviceInfo.TYPE_BLE_HEADSET
            ) {
                outputs.add(info)
            }
        }
        // The address comparison ignores case. If no output matches, the first SCO/BLE output is
        // returned, so the device may not be the one named by macAddress.
        val match = outputs.firstOrNull { it.address.equals(macAddress, ignoreCase = true) }
        return match ?: outputs.firstOrNull()
    }

    @JvmStatic
    fun findA2dpOutput(context: Context, macAddress: String): AudioDeviceInfo? {
        if (Build.VERSION.SDK_INT < 28) {
            return null
        }
        val devices = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        val outputs = ArrayList<AudioDeviceInfo>()
        for (info in devices) {
            if (isBluetoothMediaOutput(info.type)) {
                outputs.add(info)
            }
        }
        // Unlike findScoOutput there is no fallback: a missing address match yields null, and so
        // does any API below 28.
        return outputs.firstOrNull { it.address.equals(macAddress, ignoreCase = true) }
    }

    @JvmStatic
    fun isBluetoothMediaOutput(type: Int): Boolean {
        // A2DP counts on every level; BLE headset and speaker count only from API 31.
        if (type != AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
            val sdk = Build.VERSION.SDK_INT
            if ((sdk < 31 || type != AudioDeviceInfo.TYPE_BLE_HEADSET) &&
                (sdk < 31 || type != AudioDeviceInfo.TYPE_BLE_SPEAKER)
            ) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun logBluetoothOutputs(context: Context, mac: String?) {
        if (Build.VERSION.SDK_INT < 28) {
            return
        }
        val devices = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        val outputs = ArrayList<AudioDeviceInfo>()
        for (info in devices) {
            if (isBluetoothMediaOutput(info.type)) {
                outputs.add(info)
            }
        }
        Log.w(
            "BtAudioRouter",
            "BT outputs target=$mac available=[${outputs.joinToString(transform = DeviceDescriber.INSTANCE as (AudioDeviceInfo) -> CharSequence)}]"
        )
    }

    @JvmStatic
    fun prepareForUrlPlayback(context: Context, mac: String?) {
        // A null or blank mac makes this a no-op, so mode and communication device stay as they
        // are.
        if (mac != null && !mac.isBlank()) {
            val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            var a2dpOk = false
            // Best effort: failures leave the current mode in place
            try {
                manager.mode = AudioManager.MODE_NORMAL
            } catch (e: Exception) {
            }
            // clearCommunicationDevice exists from API 31 and is skipped below it.
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).clearCommunicationDevice()
                } catch (e: Exception) {
                }
            }
            // The active-device switch is attempted only on API 31 and up, and only when the A2DP
            // proxy is available; otherwise a2dpOk stays false.
            if (Build.VERSION.SDK_INT >= 31) {
                val a2dp = BluetoothManager2.a2dpProxy
                if (a2dp != null) {
                    // A device that is not connected over A2DP is logged and left alone rather
                    // than activated.
                    if (!BluetoothManager2.isA2dpConnected(mac)) {
                        Log.w("BluetoothManager", "setActiveA2dpDevice: A2DP not connected mac=$mac")
                    } else {
                        try {
                            val adapter = BluetoothManager2.bluetoothAdapter
                            val device = adapter.getRemoteDevice(mac)
                            // setActiveDevice is hidden API, reached via reflection
                            val result = BluetoothA2dp::class.java
                                .getMethod("setActiveDevice", BluetoothDevice::class.java)
                                .invoke(a2dp, device) as Boolean
                            Log.d("BluetoothManager", "setActiveA2dpDevice mac=$mac ok=$result")
                            a2dpOk = result
                        } catch (e: Exception) {
                            Log.w("BluetoothManager", "setActiveA2dpDevice failed mac=$mac", e)
                        }
                    }
                }
            }
            // On any failed or skipped switch, the available Bluetooth media outputs are logged to
            // show where audio may go.
            if (!a2dpOk) {
                logBluetoothOutputs(context, mac)
            }
            Log.d("BtAudioRouter", "prepareForUrlPlayback mac=$mac a2dpOk=$a2dpOk")
        }
    }
}
