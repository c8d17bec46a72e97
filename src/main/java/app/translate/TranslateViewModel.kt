package app.translate

import android.app.Application
import android.content.Context
import android.media.AudioRecord
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.device.UserManager
import app.velsavan.BluetoothVoiceCapture
import app.velsavan.TranslateSession
import com.pd.earbuds2.membership.AiFeatureAccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The streaming simultaneous translation: [start] runs [translateRunner] (billing, recorder and
 * socket in [translateSession], the chunks of [recordAudioLoop]) until [stop] or the session ends;
 * the state the screen draws is [uiState].
 */
class TranslateViewModel(application: Application) : AndroidViewModel(application) {
    val appContext: Context get() = getApplication()

    @JvmField
    val uiState = app.flow2.S_2(
        MutableStateFlow(TranslateUiState(false, false, "zh", "en", emptyList<String>(), "", emptyList<String>(), "", 0f, null)),
    )
    @JvmField
    val uiStateView = e4.z_2(uiState)

    /** Guards the queue-or-send choice of the recorder against the drain after connecting. */
    val lock = Any()
    val pcmQueue = ArrayDeque<ByteArray>()
    @Volatile var session: TranslateSession? = null
    @Volatile var job: Job? = null
    @Volatile var audioRecord: AudioRecord? = null
    @Volatile var recording = false

    /** Set once streaming began (billing passed and the session connected), so the end settles it. */
    @Volatile var billed = false

    /** Streaming starts only after billing and the connection were confirmed. */
    @Volatile var sending = false
        set(value) {
            if (value) billed = true
            field = value
        }

    /** Completed by the session's end or failure (TranslateSession.completeSession/failSession). */
    @JvmField
    var sessionCompletion = b4.n_2(CompletableDeferred())
    val recordSetup: Deferred<Unit> get() = sessionCompletion.deferred

    /** One run at a time: taken by [startTranslation], given back at the runner's end. */
    val transcriptHolder = e4.y_2(0)
    private var runner: Job? = null

    fun start() = startTranslation()

    fun startTranslation() {
        if (uiState.value.running) return
        if (!AiFeatureAccess.requireDevice(appContext)) return
        if (!transcriptHolder.L()) return
        billed = false
        sessionCompletion = b4.n_2(CompletableDeferred())
        uiState.value = TranslateUiState.copy(uiState.value, true, true, null, null, null, null, null, null, 0f, 0x1FC)
        val users = UserManager.instance ?: UserManager(appContext).also { UserManager.instance = it }
        runner = viewModelScope.launch { translateRunner(this@TranslateViewModel, users.getUserId().toString()) }
    }

    fun stop() {
        runner?.cancel()
    }

    /** A swap is refused while running, and when the target cannot be a source of the source. */
    fun canSwapLanguages(): Boolean {
        val state = uiState.value
        if (state.running) return false
        return TranslateLanguageRegistry.getSourceLanguages(state.targetCode)
            .any { (it as TranslateLanguage).code == state.sourceCode }
    }

    fun setLanguagePair(pair: LanguagePair) {
        uiState.value = TranslateUiState.copy(uiState.value, false, false, pair.sourceCode, pair.targetCode, null, null, null, null, 0f, 0x3F3)
    }

    /** The recorder stops and is released, the queue is emptied and the capture route let go. */
    fun resetTranslation() {
        recording = false
        audioRecord?.let { record ->
            runCatching { record.stop() }
            record.release()
        }
        audioRecord = null
        synchronized(lock) { pcmQueue.clear() }
        BluetoothVoiceCapture.releaseCapture(appContext)
    }

    override fun onCleared() {
        stop()
    }
}

internal val TranslateUiState.srcLangCode: String get() = sourceCode
internal val TranslateUiState.dstLangCode: String get() = targetCode

/** The Java state's copy with Kotlin's named arguments (the static copy's mask keeps each field left out). */
internal fun TranslateUiState.copy(
    running: Boolean = this.running,
    connecting: Boolean = this.connecting,
    sourceLines: List<*> = this.sourceLines,
    sourcePartial: String = this.sourcePartial,
    targetLines: List<*> = this.targetLines,
    targetPartial: String = this.targetPartial,
    amplitude: Float = this.amplitude,
    error: String? = this.error,
): TranslateUiState = TranslateUiState(running, connecting, sourceCode, targetCode, sourceLines, sourcePartial, targetLines, targetPartial, amplitude, error)
