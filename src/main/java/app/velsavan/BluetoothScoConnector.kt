/*
 * Picks the audio route for voice capture and returns a CaptureConfig, suspending while a
 * Bluetooth SCO link is brought up. With no resolved device it returns a phone-mic config at once.
 * On Android 12+ it first tries setCommunicationDevice, then reuses a route marked by
 * scoRequested, and only then starts SCO the legacy way. That last path shares one done flag and
 * three refs among a receiver, a poll task, a timeout task and a cancellation handler, all driven
 * by a main-looper handler.
 */
package app.velsavan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.pd.earbuds2.bluetooth.BluetoothManager2
import compat.ReceiverCompat
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.suspendCancellableCoroutine

internal object BluetoothScoConnector {
    suspend fun connect(
        context: Context,
        preferredDeviceName: String?,
        timeoutMs: Long,
        allowWideband: Boolean
    ): CaptureConfig {
        val appContext = context.applicationContext
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val handler = Handler(Looper.getMainLooper())

        // Null here means there is no Bluetooth target, so capture goes straight to the phone mic;
        // VOICE_COMMUNICATION is chosen only when allowWideband is true, MIC otherwise.
        val resolvedDevice = BluetoothVoiceCapture.resolveDeviceName(preferredDeviceName)
        if (resolvedDevice == null) {
            return CaptureConfig(
                AudioRoute.PHONE_MIC,
                if (allowWideband) MediaRecorder.AudioSource.VOICE_COMMUNICATION else MediaRecorder.AudioSource.MIC,
                null,
                null
            )
        }

        @Suppress("NewApi")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothDevice = BluetoothVoiceCapture.resolveDeviceName(preferredDeviceName)
            if (bluetoothDevice != null) {
                // The mode is set before the device lookup; if the lookup or
                // setCommunicationDevice fails, the mode stays set and the legacy SCO path below
                // runs.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                val commDevice = BluetoothVoiceCapture.findCommunicationDevice(audioManager, bluetoothDevice)
                if (commDevice != null) {
                    if (audioManager.setCommunicationDevice(commDevice)) {
                        // The flag is written while holding the BluetoothVoiceCapture monitor; a
                        // later connect call reads it and may take the reuse branch.
                        synchronized(BluetoothVoiceCapture) { BluetoothVoiceCapture.scoRequested = true }
                        return BluetoothVoiceCapture.resolveCaptureConfig(audioManager, bluetoothDevice, commDevice)
                    } else {
                        // A refused route is cleared before falling through to startBluetoothSco.
                        audioManager.clearCommunicationDevice()
                    }
                }
            }
        }

        // A route requested earlier may still be active; reuse it without waiting for SCO again
        if (BluetoothVoiceCapture.scoRequested) {
            // The route counts as connected if SCO is on or, on Android 12+, the current
            // communication device has a Bluetooth type; an exception while reading that device
            // counts as not connected.
            val connected = if (audioManager.isBluetoothScoOn) true
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        val commDevice = audioManager.communicationDevice
                        commDevice != null && BluetoothVoiceCapture.isBluetoothType(commDevice.type)
                    } catch (e: Exception) {
                        false
                    }
                } else false
            if (connected) {
                BluetoothVoiceCapture.resolveDeviceName(preferredDeviceName)
                val btDevice = BluetoothVoiceCapture.resolveDeviceName(preferredDeviceName)
                return BluetoothVoiceCapture.resolveCaptureConfig(
                    audioManager, btDevice, BluetoothVoiceCapture.setCommunicationRoute(audioManager, btDevice)
                )
            }
        }

        return suspendCancellableCoroutine { cont ->
            val done = BooleanRef()
            // The refs are filled in after construction because the receiver is built before the
            // poll and timeout tasks exist; holding refs lets each helper reach the others once
            // they are assigned.
            val receiverRef = ObjectRef<BroadcastReceiver?>()
            val pollTaskRef = ObjectRef<Runnable?>()
            val timeoutRef = ObjectRef<Runnable?>()
            val address = BluetoothVoiceCapture.resolveDeviceName(preferredDeviceName)

            val receiver = ScoStateReceiver(done, receiverRef, timeoutRef, pollTaskRef, appContext, audioManager, handler, cont, preferredDeviceName, address)
            receiverRef.element = receiver
            val filter = IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ReceiverCompat.register(appContext, receiver, filter)
                } else {
                    appContext.registerReceiver(receiver, filter)
                }
            } catch (e: Exception) {
                // If registration fails, control goes to fallbackToPhoneMic and returns before any
                // poll or timeout task is created or posted.
                BluetoothVoiceCapture.fallbackToPhoneMic(done, receiverRef, timeoutRef, pollTaskRef, appContext, audioManager, handler, cont, address, "registerReceiver failed")
                return@suspendCancellableCoroutine
            }

            val poll = ScoPollTask(done, audioManager, handler, receiverRef, timeoutRef, pollTaskRef, appContext, preferredDeviceName, cont)
            pollTaskRef.element = poll

            val timeout = ScoTimeoutTask(done, audioManager, address, timeoutMs, receiverRef, handler, timeoutRef, pollTaskRef, appContext, preferredDeviceName, cont)
            timeoutRef.element = timeout
            // Both tasks are posted to the main-looper handler, so they run on the main thread.
            // The timeout fires timeoutMs from now, and the first poll runs after 50 ms.
            handler.postDelayed(timeout, timeoutMs)
            handler.postDelayed(pollTaskRef.element as Runnable, 50L)

            val cleanupLambda = ScoCleanupLambda(done, receiverRef, address, timeoutRef, pollTaskRef, handler, appContext, audioManager)
            // ScoCleanupLambda gets the same flag, refs and handler, so on cancellation it can
            // reach the receiver and both posted tasks.
            cont.invokeOnCancellation(cleanupLambda as (Throwable?) -> Unit)

            try {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                if (address != null) {
                    // pendingAddress is recorded only when startVoiceRecognition reports true; SCO
                    // is requested either way.
                    if (BluetoothManager2.startVoiceRecognition(address)) {
                        BluetoothVoiceCapture.pendingAddress = address
                    }
                }
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
                // The flag is read back after being set. If SCO is still off, a non-null
                // setCommunicationRoute result is also treated as ready. A null result leaves
                // completion to the receiver, poll and timeout tasks.
                val scoOn = audioManager.isBluetoothScoOn
                if (!scoOn) {
                    if (BluetoothVoiceCapture.setCommunicationRoute(audioManager, address) != null) {
                        BluetoothVoiceCapture.scheduleScoStart(done, receiverRef, timeoutRef, pollTaskRef, appContext, audioManager, handler, cont, preferredDeviceName, "SCO ready immediately")
                    }
                } else {
                    BluetoothVoiceCapture.scheduleScoStart(done, receiverRef, timeoutRef, pollTaskRef, appContext, audioManager, handler, cont, preferredDeviceName, "SCO ready immediately")
                }
            } catch (e: Exception) {
                // Any exception while starting SCO, including one from setting the mode, goes to
                // the phone-mic fallback with its message as the reason.
                BluetoothVoiceCapture.fallbackToPhoneMic(done, receiverRef, timeoutRef, pollTaskRef, appContext, audioManager, handler, cont, address, "startBluetoothSco failed: ${e.message}")
            }
        }
    }
}
