/*
 * Opens a Bluetooth headset voice route for recording, builds the AudioRecord for it and tears the
 * route down again. acquireRoute runs one request at a time, cancels any queued delayed release
 * and runs BluetoothScoConnector.connect on the main thread; its CaptureConfig is the result.
 * scheduleScoStart and fallbackToPhoneMic share one done flag, so only the first of them settles a
 * pending connect: the first sets scoRequested and posts ScoTaskRunnable after 80 ms, the second
 * resumes the caller with a phone-microphone config. scoRequested, pendingAddress and
 * pendingTimeout link these steps to releaseCapture and release, which stop voice recognition,
 * clear the communication device and reset the audio mode.
 */
package app.velsavan

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.device.BluetoothBridge
import com.pd.earbuds2.bluetooth.BluetoothManager2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object BluetoothVoiceCapture {
    /**
     * Exposes the singleton to Java callers as a static field.
     */
    @JvmField val instance: BluetoothVoiceCapture = this
    /**
     * Makes concurrent acquireRoute calls run one after another, so two connect attempts never
     * overlap.
     */
    private val mutex = Mutex()
    /**
     * Delayed releases are posted on this handler and removed from it before each acquire or
     * release.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 已开启语音识别的耳机地址，释放时据此停止语音识别
    @JvmField @Volatile var pendingAddress: String? = null

    // 等待 SCO 建立的默认超时
    private val SCO_TIMEOUT_MS = 2500L

    /**
     * Set under this object's monitor in scheduleScoStart and cleared in release and
     * fallbackToPhoneMic; releaseCapture reads it to choose a delayed or an immediate release, and
     * awaitPlaybackRoute waits for it to be false.
     */
    @JvmField @Volatile var scoRequested = false
    /**
     * Holds the one queued delayed release; every entry point removes it from mainHandler first,
     * so at most one stays queued.
     */
    @JvmField var pendingTimeout: Runnable? = null

    /**
     * TYPE_BLE_HEADSET counts only on API 31 and later, so older devices match only classic SCO.
     */
    fun isBluetoothType(type: Int): Boolean =
        type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && type == AudioDeviceInfo.TYPE_BLE_HEADSET)

    // 优先按地址匹配，其次取 SCO 类型，再取任一蓝牙通信设备；SDK<31 返回 null
    fun findCommunicationDevice(
        am: AudioManager,
        deviceName: String?
    ): AudioDeviceInfo? {
        // availableCommunicationDevices exists only from API 31, so older devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
        val all = am.availableCommunicationDevices
        val btAll = all.filter { isBluetoothType(it.type) }
        if (deviceName != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // deviceName 此处承载蓝牙地址
            btAll.firstOrNull { it.address.equals(deviceName, ignoreCase = true) }?.let { return it }
        }
        // Example: with an SCO device and a BLE headset whose address equals deviceName, the BLE
        // headset is returned; when no address matches, the SCO device is returned.
        return btAll.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
            ?: btAll.firstOrNull()
    }

    // 串行获取采集路由，在主线程等待 SCO 建立结果
    suspend fun acquireRoute(
        context: Context,
        deviceName: String? = null,
        timeoutMillis: Long = SCO_TIMEOUT_MS,
        useWideband: Boolean = false
    ): CaptureConfig = mutex.withLock {
        // Removing a queued release here stops a 45-second timer from tearing down the route this
        // call is about to reuse.
        pendingTimeout?.let { mainHandler.removeCallbacks(it) }
        pendingTimeout = null
        // The mutex stays held until connect returns, so the next caller waits until this request
        // has settled.
        withContext(Dispatchers.Main) {
            BluetoothScoConnector.connect(context, deviceName, timeoutMillis, useWideband)
        }
    }

    // 已请求 SCO 时延迟 45 秒再释放，期间再次获取路由会取消这次释放
    @JvmStatic fun releaseCapture(context: Context) {
        pendingTimeout?.let { mainHandler.removeCallbacks(it) }
        pendingTimeout = null
        // Deferring the release lets a quick re-acquire keep the SCO link; the queued Runnable
        // holds only the application context, not the caller's context.
        if (scoRequested) {
            val appContext = context.applicationContext
            val task = Runnable { release(appContext) }
            pendingTimeout = task
            mainHandler.postDelayed(task, 45_000)
        } else {
            release(context)
        }
    }

    // 立即停止语音识别并释放 SCO 路由
    @JvmStatic fun release(context: Context) {
        pendingTimeout?.let { mainHandler.removeCallbacks(it) }
        pendingTimeout = null
        val appContext = context.applicationContext
        val am = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // pendingAddress is cleared after the stop, so a second release does not stop voice
        // recognition again.
        pendingAddress?.let { addr ->
            BluetoothManager2.stopVoiceRecognition(addr)
            pendingAddress = null
        }

        // Uses the same monitor as scheduleScoStart and fallbackToPhoneMic, so scoRequested
        // changes together with the route teardown.
        synchronized(this@BluetoothVoiceCapture) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try { am.clearCommunicationDevice() } catch (_: Exception) {}
            }
            stopSco(am)
            scoRequested = false
        }
    }

    /**
     * After release(), waits until the SCO link is down and the audio mode is back to normal, so
     * media playback goes to the headset's A2DP route. Polls every 50 ms and gives up silently
     * after SCO_TIMEOUT_MS; returns at once without an application context.
     */
    suspend fun awaitPlaybackRoute() {
        val am = BluetoothBridge.appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        val deadline = SystemClock.elapsedRealtime() + SCO_TIMEOUT_MS
        while (SystemClock.elapsedRealtime() < deadline) {
            // All three conditions must hold in one poll; for example, SCO off with the mode still
            // MODE_IN_COMMUNICATION keeps the loop waiting.
            if (!scoRequested && !am.isBluetoothScoOn && am.mode == AudioManager.MODE_NORMAL) return
            delay(50L)
        }
    }

    // 清除通信设备、关闭 SCO 并恢复普通音频模式
    @JvmStatic fun stopSco(am: AudioManager) {
        // One catch covers every step, so if an earlier call throws, the later steps are skipped;
        // if stopBluetoothSco throws, the mode is not reset.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try { am.clearCommunicationDevice() } catch (_: Exception) {}
            }
            am.isBluetoothScoOn = false
            am.stopBluetoothSco()
            am.mode = AudioManager.MODE_NORMAL
        } catch (_: Exception) {}
    }

    // SDK>=31 时把通信设备切到蓝牙耳机，成功时返回该设备
    @JvmStatic fun setCommunicationRoute(am: AudioManager, deviceName: String?): AudioDeviceInfo? {
        // Returns null below API 31, when no Bluetooth device is found, when
        // setCommunicationDevice returns false, or when it throws; callers cannot tell these cases
        // apart.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
        val device = findCommunicationDevice(am, deviceName)
        if (device == null) { describeAvailableCommunicationDevices(am); return null }
        return try {
            val ok = am.setCommunicationDevice(device)
            if (ok) device else null
        } catch (_: Exception) { null }
    }

    // 从输入设备中选出与通信设备对应的蓝牙输入，生成 SCO 采集配置
    @JvmStatic fun resolveCaptureConfig(
        am: AudioManager,
        deviceName: String?,
        communicationDevice: AudioDeviceInfo?
    ): CaptureConfig {
        // Picks an input by deviceName's address first, then the input matching the communication
        // device, then any Bluetooth input.
        val inputs = am.getDevices(AudioManager.GET_DEVICES_INPUTS).filter { isBluetoothType(it.type) }
        var input: AudioDeviceInfo? = null
        if (deviceName != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            input = inputs.firstOrNull { it.address.equals(deviceName, ignoreCase = true) }
        }
        // Example: a communication device with id 7 selects the input with id 7 or with the same
        // address; with no such input the first Bluetooth input is used, and with none at all the
        // input is null while the route stays BLUETOOTH_SCO.
        if (input == null) {
            input = if (communicationDevice != null) {
                inputs.firstOrNull {
                    it.id == communicationDevice.id
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            && it.address.equals(communicationDevice.address, ignoreCase = true))
                } ?: inputs.firstOrNull()
            } else {
                inputs.firstOrNull()
            }
        }
        return CaptureConfig(
            AudioRoute.BLUETOOTH_SCO,
            MediaRecorder.AudioSource.VOICE_COMMUNICATION,
            input,
            communicationDevice
        )
    }

    fun describeAvailableCommunicationDevices(am: AudioManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        am.availableCommunicationDevices.joinToString { "${it.productName}(type=${it.type})" }
    }

    // 只执行一次：取消挂起的回调，标记已请求 SCO，80ms 后继续建立路由
    @JvmStatic fun scheduleScoStart(
        done: Ref.BooleanRef,
        receiverRef: Ref.ObjectRef<BroadcastReceiver?>,
        timeoutRef: Ref.ObjectRef<Runnable?>,
        retryRef: Ref.ObjectRef<Runnable?>,
        context: Context,
        am: AudioManager,
        mainHandler: Handler,
        cont: CancellableContinuation<CaptureConfig>,
        deviceName: String?,
        reason: String
    ) {
        // done is shared with fallbackToPhoneMic, so only the first of the two calls, or of
        // repeated calls, takes effect.
        if (done.element) return
        done.element = true
        // Removes the timeout and retry callbacks and unregisters the receiver, so none of them
        // fires after the request has settled.
        cancelPendingCallbacks(timeoutRef, retryRef, mainHandler, context, receiverRef.element)
        synchronized(this@BluetoothVoiceCapture) {
            scoRequested = true
        }
        // cont is handed on to ScoTaskRunnable and is not resumed here.
        mainHandler.postDelayed(ScoTaskRunnable(context, am, deviceName, reason, cont), 80)
    }

    @JvmStatic fun cancelPendingCallbacks(
        timeoutRef: Ref.ObjectRef<Runnable?>,
        retryRef: Ref.ObjectRef<Runnable?>,
        handler: Handler,
        context: Context,
        receiver: BroadcastReceiver?
    ) {
        timeoutRef.element?.let { handler.removeCallbacks(it) }
        retryRef.element?.let { handler.removeCallbacks(it) }
        if (receiver != null) {
            // Errors from unregisterReceiver are ignored, so unregistering a receiver twice does
            // not throw.
            try { context.unregisterReceiver(receiver) } catch (_: Exception) {}
        }
    }

    // 只执行一次：停掉 SCO，并以手机麦克风配置恢复等待中的协程
    @JvmStatic fun fallbackToPhoneMic(
        done: Ref.BooleanRef,
        receiverRef: Ref.ObjectRef<BroadcastReceiver?>,
        timeoutRef: Ref.ObjectRef<Runnable?>,
        retryRef: Ref.ObjectRef<Runnable?>,
        context: Context,
        am: AudioManager,
        mainHandler: Handler,
        cont: CancellableContinuation<CaptureConfig>,
        address: String?,
        reason: String
    ) {
        if (done.element) return
        done.element = true
        cancelPendingCallbacks(timeoutRef, retryRef, mainHandler, context, receiverRef.element)
        // Voice recognition is stopped only when an address is given, but pendingAddress is then
        // cleared whatever address it held.
        address?.let {
            BluetoothManager2.stopVoiceRecognition(it)
            pendingAddress = null
        }
        synchronized(this@BluetoothVoiceCapture) {
            stopSco(am)
            scoRequested = false
        }
        Log.w("BluetoothVoiceCapture", "$reason, fallback PHONE_MIC (headset connected but SCO route failed)")
        // A continuation that is already cancelled is not resumed; resuming it twice would throw.
        if (cont.isActive) {
            cont.resume(CaptureConfig(AudioRoute.PHONE_MIC, MediaRecorder.AudioSource.MIC, null, null))
        }
    }

    // 优先取与给定地址匹配的已连接耳机，否则取任一已连接耳机的地址
    @JvmStatic fun resolveDeviceName(deviceName: String?): String? {
        // Only devices with connectionStatus 1 are considered; example: a device matching
        // deviceName but with status 0 falls through to the first device with status 1.
        if (deviceName != null && !deviceName.isBlank()) {
            BluetoothBridge.getDevices()
                .firstOrNull { it.connectionStatus == 1 && it.macAddress.equals(deviceName, ignoreCase = true) }
                ?.macAddress
                ?.let { return it }
        }
        return BluetoothBridge.getDevices().firstOrNull { it.connectionStatus == 1 }?.macAddress
    }

    fun createScoRecord(
        context: Context,
        config: CaptureConfig,
        sampleRateHz: Int,
        minBuffer: Int
    ): AudioRecord? {
        // For the SCO route, sets communication mode and SCO again before building the recorder;
        // any failure is only logged and the recorder is still attempted.
        if (config.route == AudioRoute.BLUETOOTH_SCO) {
            val appContext = context.applicationContext
            val manager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // With null this is the first connected headset's address, used only when the config
            // carries no communication device.
            val deviceName = resolveDeviceName(null)
            try {
                manager.mode = AudioManager.MODE_IN_COMMUNICATION
                if (!manager.isBluetoothScoOn) {
                    manager.startBluetoothSco()
                    manager.isBluetoothScoOn = true
                    manager.isBluetoothScoOn
                }
                val target = config.communicationDevice
                    ?: findCommunicationDevice(manager, deviceName)
                if (target != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        manager.setCommunicationDevice(target)
                    }
                }
            } catch (e: Exception) {
                Log.w("BluetoothVoiceCapture", "ensureCaptureRoute failed: ${e.message}")
            }
        }
        // 缓冲区取最小缓冲的 4 倍，且不少于 8KB
        val minBuffer2 = max(minBuffer * 4, 8192)
        // SCO tries VOICE_COMMUNICATION and then plain MIC; other routes try only
        // config.audioSource.
        val voiceRecognizerTypes = if (config.route == AudioRoute.BLUETOOTH_SCO) {
            intArrayOf(MediaRecorder.AudioSource.VOICE_COMMUNICATION, MediaRecorder.AudioSource.MIC)
        } else {
            intArrayOf(config.audioSource)
        }
        for (source in voiceRecognizerTypes) {
            @SuppressLint("MissingPermission")
            val recorder = try {
                val audioFormat = AudioFormat.Builder()
                    .setSampleRate(sampleRateHz)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                    .build()
                // Every attempt uses the same buffer; example: minBuffer 1280 gives max(5120,
                // 8192) = 8192 bytes, and minBuffer 3000 gives 12000.
                AudioRecord.Builder()
                    .setAudioSource(source)
                    .setAudioFormat(audioFormat)
                    .setBufferSizeInBytes(minBuffer2)
                    .build()
                    .also { rec ->
                        val preferred = config.preferredInputDevice
                        // The preferred input is applied after build and only on API 28 and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && preferred != null) {
                            rec.setPreferredDevice(preferred)
                        }
                    }
            } catch (_: Exception) {
                null
            }
            // A recorder that did not initialize is released before the next source is tried; null
            // is returned once every source has failed.
            if (recorder != null && recorder.state == AudioRecord.STATE_INITIALIZED) {
                return recorder
            }
            recorder?.release()
        }
        return null
    }
}
