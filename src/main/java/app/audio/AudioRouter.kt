/*
 * Routes speech and URL media playback to Bluetooth outputs by choosing SCO, BLE or A2DP devices
 * from AudioManager's output list, and logs the Bluetooth media outputs when routing can't be
 * applied. configureSpeechPlayback sets attributes on the given MediaPlayer, so it belongs before
 * that player is prepared; prepareForUrlPlayback changes the audio mode and active A2DP device for
 * the whole system. The object holds no state: each routing call reads devices fresh from the
 * system service. It also carries separate helpers for HTTP header validation into a HeaderList,
 * LiveData-to-StateFlow bridging, a layout-direction check over semantics nodes, offset packing
 * and emission of an empty layout node.
 */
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
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.LiveData
import app.geometry.Offsets
import app.geometry.PackedOffset
import app.http.HttpUtil
import app.interop.FactoryLambda
import app.layout.EmptyMeasurePolicy
import app.modifier.ModifierMaterializer
import app.modifier.UiModifier
import app.node.NodeSetters
import app.runtime.ApplyNode
import app.runtime.ComposeHelpers
import app.runtime.ComposerApi
import app.runtime.ComposerImpl
import app.input.KeyCodeMatcher
import app.semantics.SemanticsNodeEntry
import app.speech2.DeviceDescriber
import com.pd.earbuds2.bluetooth.BluetoothManager2
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AudioRouter {

    @JvmStatic
    fun configureSpeechPlayback(application: Application, player: MediaPlayer, mac: String?) {
        // A null or blank mac both mean no target; e.g. "  " becomes null, so the player gets
        // media usage and returns right after the volume is set.
        val targetMac = if (mac == null || mac.isBlank()) null else mac
        // Voice-communication usage is picked only when a target exists, so the stream can follow
        // the SCO link instead of media routing.
        val useVoiceCommunication = targetMac != null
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
        // findScoOutput falls back to the first SCO or BLE output when none matches, so info can
        // be a different headset than the mac asked for.
        val info = findScoOutput(application, targetMac)
        if (info == null) {
            Log.w("BtAudioRouter", "configureSpeechPlayback: no SCO output for mac=$targetMac, keep voice-comm usage")
            logBluetoothOutputs(application, targetMac)
            return
        }
        // setPreferredDevice exists from API 28; below that ok stays false and the usage alone
        // decides routing.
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
            // The BLE headset type exists only from API 31, so the SDK check guards its use on
            // older devices.
            if (info.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                Build.VERSION.SDK_INT >= 31 && info.type == AudioDeviceInfo.TYPE_BLE_HEADSET
            ) {
                outputs.add(info)
            }
        }
        // The MAC comparison ignores case, so "aa:bb:..." matches an address reported as
        // "AA:BB:...".
        val match = outputs.firstOrNull { it.address.equals(macAddress, ignoreCase = true) }
        return match ?: outputs.firstOrNull()
    }

    @JvmStatic
    fun findA2dpOutput(context: Context, macAddress: String): AudioDeviceInfo? {
        // Unlike findScoOutput there is no fallback: a mac with no matching media output, or any
        // device below API 28, gives null.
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
        return outputs.firstOrNull { it.address.equals(macAddress, ignoreCase = true) }
    }

    @JvmStatic
    fun isBluetoothMediaOutput(type: Int): Boolean {
        // A2DP counts on every level; BLE headset and BLE speaker count only from API 31, so on
        // API 30 a BLE headset type returns false.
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
        // A null or blank mac leaves the audio state untouched.
        if (mac != null && !mac.isBlank()) {
            val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            var a2dpOk = false
            // Best effort: failures leave the current mode in place
            try {
                // Leaves any call mode so that media routing applies before the A2DP device is
                // chosen.
                manager.mode = AudioManager.MODE_NORMAL
            } catch (e: Exception) {
            }
            if (Build.VERSION.SDK_INT >= 31) {
                // Drops a communication device that could keep audio on the SCO link; the call
                // exists only from API 31.
                try {
                    (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).clearCommunicationDevice()
                } catch (e: Exception) {
                }
            }
            if (Build.VERSION.SDK_INT >= 31) {
                val a2dp = BluetoothManager2.a2dpProxy
                if (a2dp != null) {
                    // Needs both a live proxy and a connected A2DP link for this mac; otherwise
                    // a2dpOk stays false and the outputs are logged.
                    if (!BluetoothManager2.isA2dpConnected(mac)) {
                        Log.w("BluetoothManager", "setActiveA2dpDevice: A2DP not connected mac=$mac")
                    } else {
                        try {
                            val adapter = BluetoothManager2.bluetoothAdapter
                            // getRemoteDevice throws IllegalArgumentException for a malformed
                            // address; the catch below keeps a2dpOk false.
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
            // Logs the outputs whenever the active device wasn't set, whatever the reason above.
            if (!a2dpOk) {
                logBluetoothOutputs(context, mac)
            }
            Log.d("BtAudioRouter", "prepareForUrlPlayback mac=$mac a2dpOk=$a2dpOk")
        }
    }

    /** Packs [value] into the upper 32 bits of a long, lower bits zero. */
    @JvmStatic
    fun packHigh(value: Int): Long {
        @Suppress("UNUSED_VARIABLE")
        val defaultValue = KeyCodeMatcher.defaultValue
        // The value lands in the upper half; e.g. 1 gives 0x1_0000_0000 and -1 gives
        // 0xFFFFFFFF_00000000, since the sign bits above 32 shift out.
        return (value.toLong() shl 32) or (0L and 0xffffffffL)
    }

    /** Mirrors [liveData] into a read-only state flow, using [initial] while the value is null. */
    @JvmStatic
    fun <T> liveDataAsStateFlow(liveData: LiveData<T>, initial: T): StateFlow<T> {
        val current = liveData.value
        // Seeded with the current value, so collectors get a value before the first observer
        // callback.
        val flow = MutableStateFlow(current ?: initial)
        // observeForever must run on the main thread; the observer is not removed here, so the
        // flow keeps tracking the LiveData.
        liveData.observeForever { flow.value = it ?: initial }
        return flow.asStateFlow()
    }

    /** True when the summed distances between consecutive nodes are wider than tall. */
    @JvmStatic
    fun isMostlyHorizontal(list: ArrayList<SemanticsNodeEntry>): Boolean {
        // Zero or one node counts as horizontal.
        if (list.size < 2) {
            return true
        }
        // Builds one distance per adjacent pair, so n nodes give n-1 distances.
        val distances: List<PackedOffset> = if (list.size != 0 && list.size != 1) {
            val result = ArrayList<PackedOffset>()
            var previous = list[0]
            for (i in 0 until list.lastIndex) {
                val next = list[i + 1]
                // Absolute component differences between centres; e.g. centres (0,0) and (30,10)
                // give distance (30,10).
                val distance = Offsets.pack(
                    abs(PackedOffset.getX(previous.bounds().center()) - PackedOffset.getX(next.bounds().center())),
                    abs(PackedOffset.getY(previous.bounds().center()) - PackedOffset.getY(next.bounds().center()))
                )
                result.add(PackedOffset(distance))
                previous = next
            }
            result
        } else {
            emptyList()
        }
        val total: Long
        // Two nodes give one distance, used as is; more are summed component-wise, so the empty
        // branch is not reached after the size guard.
        if (distances.size == 1) {
            total = distances.first().packedValue
        } else {
            if (distances.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            var accumulated = distances.first()
            for (i in 1..distances.lastIndex) {
                accumulated = PackedOffset(PackedOffset.plus(accumulated.packedValue, distances[i].packedValue))
            }
            total = accumulated.packedValue
        }
        val x = PackedOffset.getX(total)
        // Strictly wider wins: equal sums return false, and distances (30,10) plus (5,40) sum to
        // (35,50), which also gives false.
        return PackedOffset.getY(total) < x
    }

    @JvmStatic
    fun checkName(name: String) {
        if (name.length <= 0) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in 0 until name.length) {
            val c = name[i]
            // Only visible ASCII from '!' to '~' is allowed; space, control characters, DEL and
            // non-ASCII throw with the code in hex.
            if ('!' > c || c >= '\u007f') {
                throw IllegalArgumentException(
                    HttpUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                )
            }
        }
    }


    @JvmStatic
    fun checkValue(value: String, name: String) {
        for (i in 0 until value.length) {
            val c = value[i]
            // Values also allow space and tab but no other control or non-ASCII character; an
            // empty value passes, and sensitive header values are kept out of the message.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                throw IllegalArgumentException(
                    HttpUtil.format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (HttpUtil.isSensitiveHeader(name)) "" else ": $value")
                )
            }
        }
    }


    @JvmStatic
    fun headersOf(vararg namesAndValues: String): HeaderList {
        // An odd count is rejected before any entry is trimmed or checked.
        if (namesAndValues.size % 2 != 0) {
            throw IllegalArgumentException("Expected alternating header names and values")
        }
        @Suppress("UNCHECKED_CAST")
        val copy = namesAndValues.clone() as Array<String>
        for (i in copy.indices) {
            @Suppress("SENSELESS_COMPARISON")
            val entry = copy[i] ?: throw IllegalArgumentException("Headers cannot be null")
            // Trimming comes before validation, so " Accept " becomes "Accept" and its outer
            // spaces never fail checkName.
            copy[i] = entry.trim()
        }
        // Pairs are checked only after all entries are trimmed; index i+1 exists because the size
        // is even.
        for (i in copy.indices step 2) {
            val name = copy[i]
            val value = copy[i + 1]
            checkName(name)
            checkValue(value, name)
        }
        return HeaderList(copy)
    }


    /** Walks the parent chain of [view] when a connection exists and no hint is set. */
    @JvmStatic
    fun walkParentsForHint(connection: InputConnection?, info: EditorInfo, view: View) {
        if (connection != null && info.hintText == null) {
            var parent = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }
    }

    /** Emits a content-less layout node carrying [modifier]. */
    @JvmStatic
    fun emptyLayout(composer: ComposerApi, modifier: UiModifier) {
        // The cast throws ClassCastException for any other ComposerApi implementation.
        val composerImpl = composer as ComposerImpl
        // The group keys are fixed numbers the composer matches against stored groups, so changing
        // them changes which stored state is reused.
        composerImpl.startReplaceableGroup(-72882467)
        val measurePolicy = EmptyMeasurePolicy.INSTANCE
        composerImpl.startReplaceableGroup(544976794)
        val keyHash = composerImpl.compoundKeyHash
        val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        val localMap = composerImpl.currentCompositionLocalMap()
        val factory = NodeSetters.constructor
        composerImpl.startReplaceableGroup(1405779621)
        // Node creation here requires an Applier (the composer's applier field, ApplyNode; the name ComposeApplier
        // is the composition-locals stand-in).
        if (composerImpl.applier !is ApplyNode) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        // On first composition a new node is built from the factory; on recomposition the existing
        // node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(FactoryLambda(factory, 16))
        } else {
            composerImpl.useNode()
        }
        // Measure policy, composition locals and modifier are written through the node setters on
        // the current node.
        ComposeHelpers.setNodeProperty(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposeHelpers.setNodeProperty(composerImpl, NodeSetters.setLocalMap, localMap)
        ComposeHelpers.setNodeProperty(composerImpl, NodeSetters.setModifier, materialized)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only on insert or when the remembered value differs, skipping
        // redundant writes.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            androidx.fragment.app.W_2.t(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.fragment.app.W_2.w(composerImpl, true, false, false, false)
    }
}
