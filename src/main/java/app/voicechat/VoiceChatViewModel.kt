package app.voicechat

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.SystemClock
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.duplex.AgentPresets
import app.duplex.AgentType
import app.duplex.AppConfig
import app.velsavan.BluetoothVoiceCapture
import bridge.ExternalStopHook
import com.pd.earbuds2.data.ConversationRepository
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.membership.AiFeatureAccess
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.todo.TodoStore
import com.pd.earbuds2.ui.voice.VoiceChatForegroundService
import app.flow.ConversationManager
import app.flow2.S_2
import app.proactive.ReminderManager
import app.proactive.ToolRegistry
import app.ui.ChatContentLambda
import events.VoiceEventSink
import haptics.Haptics
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.audio.AudioRouter.configureSpeechPlayback
import tasks.TaskRegistry
import tasks.TodoTools
import app.tts.TtsController
import app.flow2.MultiStepCollector
import app.proactive.ProactiveAgent
import app.runtime.SpeechTiers
import app.tts.CloudTtsSink
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import speaking.SpeechModule

/**
 * Voice-chat UI state holder. Drives the 灵息 duplex call ([VoiceChatSession]) and the
 * 灵策 chat flow ([LingceChatSession]), headset button handling, short prompt sounds
 * and the foreground-service bookkeeping.
 */
class VoiceChatViewModel(
    app: Application,
) : AndroidViewModel(app) {

    private var sessionJob: Job? = null
    @JvmField internal var promptPlayer: MediaPlayer? = null
    private var listenJob: Job? = null

    internal val prefs = UserPreferences(app)

    @JvmField internal val conversation = ConversationManager(
        repo = ConversationRepository.getInstance(app),
        scope = viewModelScope,
    )

    internal val audioRouter = AudioCapture(app)

    /** The lock the billing check (EnsureBillingTask) and the settling (SettleChatTask) share. */
    internal val dispatcher = Mutex()

    internal fun appContext(): Context = getApplication()

    private val eventSink = VoiceEventSink(this)

    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val events: SharedFlow<String> = _events.asSharedFlow()

    init {
        prefs.selectedVoice.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "\u8046\u5c0f\u7cd6")
    }

    /** Started eagerly: the call reads .value with no UI collector and must see the saved setting. */
    val interruptEnabled: StateFlow<Boolean> = prefs.interruptEnabled
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val textMode: StateFlow<Boolean> = prefs.textMode
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Started eagerly because headset callbacks read .value with no UI collector, and it must hold
     * the stored preference, not the initial LINGXI.
     */
    val assistantKind: StateFlow<AgentType> = prefs.assistantKind
        .stateIn(viewModelScope, SharingStarted.Eagerly, AgentType.LINGXI)

    val duplexVoice: StateFlow<String> = prefs.duplexVoice
        .stateIn(viewModelScope, SharingStarted.Eagerly, "zh_female_vv_uranus_bigtts")

    private val _state = MutableStateFlow(HomeVoiceUi(AgentStatus.Idle, emptyList(), null))
    val state: StateFlow<HomeVoiceUi> = _state.asStateFlow()

    /**
     * The writable UI state and preset id, for the session jobs of this package; the assistant kind
     * is a field, as the Java destinations (NavDestinationBuilder) read it.
     */
    internal val mutableState: MutableStateFlow<HomeVoiceUi> get() = _state
    @JvmField internal val assistantKindState: StateFlow<AgentType> = assistantKind

    private val _prompt = MutableStateFlow("default")

    /** The writable state and preset id as the Java session jobs (Reset/ClearSessionAction) read them. */
    @JvmField internal val stateFlow = S_2(_state)
    @JvmField internal val promptFlow = S_2(_prompt)

    /** Selected preset instruction id. */
    val prompt: StateFlow<String> = _prompt.asStateFlow()

    internal val callSession = VoiceChatController(
        app,
        viewModelScope,
        conversation,
        audioRouter,
        eventSink,
        { _prompt.value },
        ::activeInstructions,
    )

    private val todoTools = TodoTools(TodoStore.get(app))

    private val turnTracker = TtsController()

    /**
     * onCleared reads this property, so the registry is created at teardown if nothing used it
     * before.
     */
    private val backgroundTasks by lazy { TaskRegistry() }

    /**
     * The lambdas passed here read sessionActive and stopRequested, which are initialized after
     * this property, so they must not be invoked during construction.
     */
    @JvmField internal val chatSession = VoiceChatSession(
        app,
        viewModelScope,
        conversation,
        audioRouter,
        eventSink,
        { textMode.value },
        { _prompt.value },
        { assistantKind.value },
        { duplexVoice.value },
        ::activeInstructions,
        { updateForegroundService() },
        { sessionActive.get() },
        { stopRequested.get() },
        { todoTools },
        { backgroundTasks },
        { rawId: Int, onComplete: () -> Unit -> playPrompt(rawId, onComplete) },
        turnTracker,
    )

    init {
        // The duplex call's barge-in follows the interrupt setting (the first commit hands
        // { interruptEnabled.value } to the call session).
        chatSession.interruptProvider = { interruptEnabled.value }
        // The call declares the registry's tools and runs them when the model calls one.
        chatSession.toolsProvider = { reminderManager.tools() }
        chatSession.agentPromptProvider = { toolRules }
        // A tool no skill is registered under gets ChatContentLambda 5's failure answer.
        chatSession.onFunctionCall = { callId, name, args -> if (name in toolRegistry.tools) reminderManager.onFunctionCall(callId, name, args) else ChatContentLambda(this, 5).invoke(callId, name, args) }
    }

    /** The speech output (MultiStepCollector kind 4 speaks through its tiers): the cloud TTS in the call's voice, played. */
    internal val speechModule = lazy { SpeechModule(SpeechTiers(mutableListOf(CloudTtsSink(app, chatSession, ::isBusy)))) }

    init {
        // Proactive reminders (ProactiveAgent's events) are spoken by MultiStepCollector kind 4.
        viewModelScope.launch {
            val collector = MultiStepCollector(this@VoiceChatViewModel, 4)
            ProactiveAgent.eventChannel.collect { event ->
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.emit(event, H3.d_2.of(cont)) }
            }
        }
        // ProfileSyncCollector writes the same events into the chat log.
        viewModelScope.launch { ProfileSyncCollector(this@VoiceChatViewModel)(this) }
    }

    /** The call's tools (ReminderManager registers them); results go back by OrchestratorCallback 0, takeovers by 1. */
    @JvmField internal val toolRegistry = ToolRegistry()
    @JvmField internal val resourceCache = lazy {
        ReminderManager(toolRegistry, viewModelScope, null, OrchestratorCallback(this, 0), OrchestratorCallback(this, 1), null)
    }
    private val reminderManager by resourceCache

    /** The tools' usage rules the call appends to its instructions (ViewModelLambda 4). */
    val toolRules: String get() = reminderManager.rulesPrompt()

    /** Takeover commands (VoiceChatStartJob): start a translation or a recording. */
    val commandFlow = MutableSharedFlow<VoiceChatCommand>(extraBufferCapacity = 4)
    val commandEvents: SharedFlow<VoiceChatCommand> get() = commandFlow

    /** A takeover resets the assistant: the call ends. */
    internal fun resetLingce() = stopLingce()

    private val recordingGate = RecordingGate()
    internal val mutex = Mutex()

    /** The earbud key's hold (ScreenTransitionObserver, DelayedCleanupJob): pressed, handled, its start and last event. */
    @JvmField internal val resetPending = AtomicBoolean(false)
    @JvmField internal val sessionActive = AtomicBoolean(false)
    private val lastPromptAt = AtomicLong(0L)
    @JvmField internal val lastTapAt = AtomicLong(0L)
    @JvmField internal val lastPressEventAt = AtomicLong(0L)
    @JvmField internal var longPressJob: Job? = null
    @JvmField internal val promptInFlight = AtomicBoolean(false)
    private val stopRequested = AtomicBoolean(false)

    init {
        MembershipRepository.init(app)
        // Headset callbacks and the external stop hook point at this instance until onCleared
        // resets them.
        VoiceServiceController.onHeadsetClick = { onHeadsetClick() }
        VoiceServiceController.onHeadsetLongPress = { onHeadsetLongPress() }
        ExternalStopHook.callback = { stopLingxi() }
        viewModelScope.launch {
            HistorySyncRepository.init(app)
            HistorySyncRepository.setAssistantKind(prefs.assistantKind.first())
            HistorySyncRepository.refreshChatsAsync()
        }
        viewModelScope.launch {
            if (prefs.assistantKind.first() == AgentType.LINGCE) {
                HistorySyncRepository.init(app)
                // The sync may not have the saved kind yet (the launch above sets it too): todos are LINGCE's.
                HistorySyncRepository.setAssistantKind(AgentType.LINGCE)
                HistorySyncRepository.refreshTodosAsync()
            }
        }
        viewModelScope.launch {
            // Loaded on the IO dispatcher so the initial message list is read off the main thread.
            val messages = withContext(Dispatchers.IO) {
                conversation.messagesFor(AgentType.LINGCE, "default").toList()
            }
            _state.value = _state.value.copy(messages = messages)
        }
    }

    val lingxiSessions = conversation.repo.sessionsFlow("lingxi")
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val lingceSessions = conversation.repo.sessionsFlow("lingce")
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val sessionCache = LinkedHashMap<String, Any?>()

    /** Instructions of the selected preset, or the configured duplex default. */
    private fun activeInstructions(): String {
        val preset = AgentPresets.findAgent(_prompt.value)
        val fromPreset = preset?.let { getApplication<Application>().getString(it.instructionsRes) }
        return fromPreset ?: AppConfig.settings.doubaoDuplexInstructions
    }

    /** Plays a bundled raw prompt sound; [onComplete] runs once when it ends or fails. */
    private fun playPrompt(rawId: Int, onComplete: () -> Unit) {
        // Releases any earlier prompt first so only one prompt sound plays at a time. promptPlayer
        // stays null until prepare() succeeds, so a player that fails before that point is never
        // left in the field.
        promptPlayer?.release()
        var player: MediaPlayer? = null
        promptPlayer = null
        val appContext = getApplication<Application>()
        // Guards onComplete so it runs exactly once, whether playback completes, errors, or throws
        // during setup.
        var finished = false
        val finish = {
            if (!finished) {
                finished = true
                onComplete()
            }
        }
        try {
            val mp = MediaPlayer()
            player = mp
            configureSpeechPlayback(appContext, mp, BluetoothVoiceCapture.resolveDeviceName(null))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A failure of this reflective call is ignored, so playback still proceeds when
                // the method is missing.
                runCatching {
                    MediaPlayer::class.java
                        .getMethod("setAudioFocusRequest", Int::class.javaPrimitiveType)
                        .invoke(mp, 0)
                }
            }
            val afd = appContext.resources.openRawResourceFd(rawId)
            mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // The descriptor is closed right after setDataSource and before prepare().
            afd.close()
            mp.setOnCompletionListener { done ->
                if (promptPlayer === done) promptPlayer = null
                runCatching { done.release() }
                finish()
            }
            mp.setOnErrorListener { failed, _, _ ->
                if (promptPlayer === failed) promptPlayer = null
                runCatching { failed.release() }
                finish()
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            mp.prepare()
            promptPlayer = mp
            mp.start()
        } catch (e: Exception) {
            Log.w("VoiceChat", "playPrompt failed", e)
            // Here the player is released through the local reference because promptPlayer has not
            // been assigned yet.
            player?.let { failed -> runCatching { failed.release() } }
            finish()
        }
    }

    /** Stops the active assistant and leaves the remote side time to close. */
    internal suspend fun stopAndWait() {
        if (assistantKind.value == AgentType.LINGCE) {
            stopLingce()
        } else {
            stopLingxi()
        }
        // Gives the stopped session 350 ms to close before a new one starts.
        delay(350L)
    }

    override fun onCleared() {
        // The hook is reset before stopping, so a late external stop cannot reach this cleared
        // instance.
        ExternalStopHook.callback = {}
        stopLingxi()
        val tasks = backgroundTasks
        // Jobs are cancelled and cleared under the map's lock, then the registry scope is
        // cancelled to stop anything launched without an entry.
        synchronized(tasks.jobs) {
            for (job in tasks.jobs.values) {
                job.cancel()
            }
            tasks.jobs.clear()
        }
        tasks.scope.cancel()
        VoiceServiceController.onHeadsetClick = null
        VoiceServiceController.onHeadsetLongPress = null
        VoiceServiceController.unregister(getApplication())
        runCatching { promptPlayer?.release() }
        promptPlayer = null
        VoiceServiceController.release(getApplication())
    }

    fun toggleListening() {
        // Only one start may be in flight. Every exit after a successful compareAndSet must reset
        // the flag, or later toggles are ignored.
        if (!promptInFlight.compareAndSet(false, true)) {
            Log.d("VoiceChat", "start prompt in flight, ignore toggle")
            return
        }
        if (VoiceChatForegroundService.currentMode != 2) {
            VoiceServiceController.start(getApplication(), 2)
        }
        if (!checkAiAccess()) {
            promptInFlight.set(false)
            updateForegroundService()
            return
        }
        updateForegroundService()
        // The previous call is stopped before a new one starts, so two sessions never run at once.
        // The call is the duplex VoiceChatSession (the first commit's callSession type).
        chatSession.stop()
        viewModelScope.launch {
            try {
                // The key, the call and billing: CheckAiAccessJob, which releases the lock.
                mutex.lock()
                CheckAiAccessJob(this@VoiceChatViewModel).invoke()
            } finally {
                // Cleared in finally so a failing or cancelled start still releases the flag and
                // lets the service be released.
                promptInFlight.set(false)
                updateForegroundService()
            }
        }
    }

    /** The UI state back to idle with no error (ResetAfterDelay, before the duplex flag and the session). */
    fun resetState() {
        _state.value = _state.value.copy(status = AgentStatus.Idle, error = null)
    }

    /** The duplex flag (ResetAfterDelay, StateFlowCollector): ProactiveAgent's, which holds reminders back while it is set. */
    internal val duplexActive = ProactiveAgent::duplexActive

    /** Busy while a session runs or a start is in flight. */
    fun isBusy(): Boolean = isInChat() || promptInFlight.get()

    /** Stops whichever assistant is active, without waiting for the remote side. */
    fun resetSession() {
        if (assistantKind.value == AgentType.LINGCE) stopLingce() else stopLingxi()
    }

    fun isInChat(): Boolean {
        val status = _state.value.status
        return status != AgentStatus.Idle
    }

    /** AI access gate; on refusal the UI state falls back to idle. */
    fun checkAiAccess(): Boolean {
        if (AiFeatureAccess.requireDevice(getApplication())) return true
        // A refused check also clears any error, so the UI shows a plain idle state.
        _state.value = _state.value.copy(status = AgentStatus.Idle, error = null)
        return false
    }

    fun switchAssistantKind(kind: AgentType) {
        HistorySyncRepository.init(getApplication())
        HistorySyncRepository.setAssistantKind(kind)
        HistorySyncRepository.refreshChatsAsync()
        if (kind == AgentType.LINGCE) {
            HistorySyncRepository.refreshTodosAsync()
        }
        viewModelScope.launch {
            prefs.setAssistantKind(kind)
        }
    }

    fun startListening() {
        if (!checkAiAccess()) {
            updateForegroundService()
            return
        }
        // Recording is refused while another listen holds the gate. The gate is released in
        // finally, even when the listen job is cancelled.
        if (!recordingGate.tryAcquire()) {
            updateForegroundService()
            return
        }
        listenJob = viewModelScope.launch {
            try {
                chatSession.startSession()
            } finally {
                recordingGate.release()
            }
        }
    }

    fun stopLingxi() {
        sessionJob?.cancel()
        sessionJob = null
        sessionActive.set(false)
        listenJob?.cancel()
        callSession.stop()
        val chat = chatSession
        // Ending a call settles its billing, on a scope of its own: onCleared stops the call after
        // viewModelScope is cancelled.
        if (chat.activeCall != null) CoroutineScope(Dispatchers.Main.immediate).launch { SettleChatTask(this@VoiceChatViewModel).run() }
        // The cancelled flag is set before the job and recognizer are stopped, so code still
        // running in the chat session can see it.
        chat.stopping = true
        chat.cancelPendingJob()
        chat.sessionJob?.cancel()
        runCatching { chat.activeCall?.stop() }
        chat.activeConnection?.stop()
        chat.transcript.setLength(0)
        chat.activeCall = null
        chat.activeConnection = null
        audioRouter.stopRecording()
        _state.value = _state.value.copy(status = AgentStatus.Idle)
    }

    fun stopLingce() {
        sessionJob?.cancel()
        sessionJob = null
        sessionActive.set(false)
        listenJob?.cancel()
        chatSession.stop()
        // Stopping 灵策 resets the preset to "default" and reloads that conversation's messages.
        _prompt.value = "default"
        val messages = conversation.messagesFor(AgentType.LINGCE, "default").toList()
        _state.value = _state.value.copy(status = AgentStatus.Idle, messages = messages)
    }

    /** Keeps the foreground service while a prompt, stop or session is active. */
    fun updateForegroundService() {
        val status = _state.value.status
        // The service is kept while a start is in flight, a stop is finishing, or the status is
        // not Idle. It is released only when all three are clear.
        val active = promptInFlight.get() || stopRequested.get() || status != AgentStatus.Idle
        val application = getApplication<Application>()
        if (active) {
            VoiceServiceController.keepAlive(application)
        } else {
            VoiceServiceController.release(application)
        }
    }

    fun onHeadsetClick() {
        if (assistantKind.value == AgentType.LINGCE) {
            when (_state.value.status) {
                AgentStatus.Idle -> {
                    if (!checkAiAccess()) return
                    VoiceServiceController.keepAlive(getApplication())
                    startListening()
                }
                else -> stopLingce()
            }
            return
        }
        val session = callSession
        when (_state.value.status) {
            AgentStatus.Idle -> {
                if (!checkAiAccess()) return
                val gate = recordingGate
                // A click while the gate is held is dropped. The gate is held only for the
                // duration of start().
                if (!gate.tryAcquire()) return
                try {
                    VoiceServiceController.keepAlive(getApplication())
                    session.start()
                } finally {
                    gate.release()
                }
            }
            AgentStatus.Listening -> session.submitRecording()
            AgentStatus.Speaking -> {
                if (!checkAiAccess()) return
                // Barge in: drop the reply being played and listen again.
                session.uploadJob?.cancel()
                session.sessionManager.reset()
                session.recordJob?.cancel()
                session.stopped.set(false)
                session.events.emit(UiStateReducer.listeningOnResume)
                session.recordJob = session.scope.launch(Dispatchers.IO, block = session.settleDelayCoroutine())
            }
            else -> Unit
        }
    }

    fun onHeadsetLongPress() {
        val kind = assistantKind.value
        val status = _state.value.status
        // A long press while Connecting is ignored, so a half-started session is not stopped or
        // restarted.
        if (status == AgentStatus.Connecting) {
            Log.d("VoiceChat", "headset long-press ignored, still starting")
            return
        }
        val inChat = isInChat()
        Log.d("VoiceChat", "headset long-press 2s kind=$kind inChat=$inChat")
        // Vibration failures are swallowed so they never block the long-press action.
        runCatching {
            val context: Context = getApplication()
            val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(VibratorManager::class.java)?.defaultVibrator
            } else {
                context.getSystemService(Vibrator::class.java)
            }
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(Haptics.longPressEffect())
            }
        }
        if (!inChat) {
            if (kind == AgentType.LINGCE) {
                if (!promptInFlight.compareAndSet(false, true)) {
                    Log.d("VoiceChat", "start prompt in flight, ignore toggle")
                } else {
                    updateForegroundService()
                    if (VoiceChatForegroundService.currentMode != 2) {
                        VoiceServiceController.start(getApplication(), 2)
                    }
                    viewModelScope.launch {
                        try {
                            // Any leftover 灵策 state is stopped, with a 350 ms wait, before
                            // listening starts. promptInFlight blocks repeat presses until this
                            // finishes.
                            stopAndWait()
                            startListening()
                        } finally {
                            promptInFlight.set(false)
                            updateForegroundService()
                        }
                    }
                }
            } else {
                toggleListening()
            }
            return
        }
        // In a 灵息 call, a long press while Listening ends the utterance and does not hang up.
        if (kind == AgentType.LINGXI && _state.value.status == AgentStatus.Listening) {
            callSession.submitRecording()
            return
        }
        if (kind == AgentType.LINGXI && _state.value.status == AgentStatus.Speaking) {
            toggleListening()
            return
        }
        // stopRequested keeps the foreground service alive for 350 ms while the stop settles. It
        // is then cleared in finally and the service re-evaluated.
        stopRequested.set(true)
        updateForegroundService()
        if (kind == AgentType.LINGCE) {
            stopLingce()
        } else {
            stopLingxi()
        }
        viewModelScope.launch {
            try {
                delay(350L)
            } finally {
                stopRequested.set(false)
                updateForegroundService()
            }
        }
    }

    /**
     * With a headset connected and no SCO link yet, waits up to [timeoutMs] for the
     * audio mode to become MODE_IN_COMMUNICATION.
     */
    suspend fun awaitCommunicationMode(timeoutMs: Long) {
        val device = BluetoothVoiceCapture.resolveDeviceName(null)
        // Returns at once with no named headset or with SCO already active. Only then is there
        // something to wait for.
        if (device == null || device.isBlank()) return
        if (BluetoothVoiceCapture.scoRequested) return
        val audioManager = getApplication<Application>().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Polls every 40 ms. For example, a 1000 ms timeout gives about 25 checks. On timeout it
        // returns silently without an error.
        val deadline = SystemClock.elapsedRealtime() + timeoutMs
        while (SystemClock.elapsedRealtime() < deadline) {
            if (BluetoothVoiceCapture.scoRequested) return
            if (audioManager != null && audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) return
            delay(40L)
        }
    }
}
