/*
 * Starts a translation session. The billing check and recorder creation run concurrently while the
 * websocket session is built and opened. Recording starts as soon as the recorder exists, so audio
 * is queued while connecting. After billing passes and the connection completes, the queue is
 * flushed and live streaming begins. It then waits for vm.recordSetup and reports vm.billed back
 * through sessionResult.
 */
package app.translate

import android.media.AudioRecord
import app.velsavan.TranslateSession
import app.device.UserManager
import app.duplex.AppConfig
import app.duplex.TranslateSocketListener
import app.util.TranscriptListener as c_2
import com.pd.earbuds2.membership.AiAccessResult
import app.audio.L_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun translateSession(
    vm: TranslateViewModel,
    userId: String,
    recordResult: Ref.ObjectRef<AudioRecord>,
    sessionResult: Ref.BooleanRef,
) = coroutineScope {
    val billingDeferred = async { billingCheck() }
    val recordAcquireDeferred = async { createAudioRecord(vm) }
    val connected = CompletableDeferred<Unit>()

    val context = vm.appContext
    if (UserManager.instance == null) {
        UserManager.instance = UserManager(context.applicationContext)
    }
    val um = UserManager.instance!!
    // Non-positive user ids are sent as an empty string.
    val uidStr = um.getUserId().let { if (it > 0) it.toString() else "" }
    val state = vm.uiState.value
    val apiKey = AppConfig.settings.doubaoDuplexApiKey
    val session = TranslateSession(apiKey, state.srcLangCode, state.dstLangCode, uidStr, userId)
    vm.session = session
    session.listenerRef = c_2(
        11,
        connected,
        vm,
    )

    val wsRequest = L_2().apply {
        i("wss://openspeech.bytedance.com/api/v4/ast/v2/translate")
        c("X-Api-Key", apiKey)
        c("X-Api-Resource-Id", "volc.service_type.10053")
    }.b()
    TranslateSession.sttClient.d(
        wsRequest,
        TranslateSocketListener(session),
    )
    val record = recordAcquireDeferred.await()
    recordResult.element = record
    vm.audioRecord = record

    vm.recording = true
    record.startRecording()
    vm.job = launch { recordAudioLoop(vm, record) }

    // Billing is checked only after recording has started. A NeedBilling result ends the scope
    // with a CancellationException, which also cancels the recorder loop.
    if (billingDeferred.await() is AiAccessResult.NeedBilling) {
        vm.uiState.update { it.copy(running = false, connecting = false) }
        throw CancellationException("billing")
    }
    connected.await()
    // A cancelled scope stops here without enabling streaming.
    if (!isActive) return@coroutineScope

    // Send the audio buffered while connecting, then stream directly.
    synchronized(vm.lock) {
        while (vm.pcmQueue.isNotEmpty()) vm.session?.sendPcm(vm.pcmQueue.removeFirst())
        // Sending is set inside the same lock the loop uses, so no chunk can be queued after the
        // drain and audio order is kept.
        vm.sending = true
    }

    vm.uiState.update { it.copy(connecting = false) }
    vm.recordSetup.await()
    sessionResult.element = vm.billed
}
