/*
 * Runs one duplex voice call and its surrounding state. startSession checks the API key, resets
 * per-call flags and launches DuplexStartCoroutine, keeping its Job in sessionJob. stop cancels
 * that job and the pending reconnect job, closes the call, stops the player and recording, and
 * drops the references. Call-time collaborators are handed in as providers and hooks. The nullable
 * activeCall, activeConnection and pendingJob are shared with SessionActions and the coroutines
 * that run the call, and UI changes go through uiState as UiStateReducer instances.
 */
package app.voicechat;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import app.duplex.AgentType;
import app.duplex.AppConfig;
import app.duplex.DuplexAudioPlayer;
import app.duplex.DuplexSession;
import app.duplex.VendorConfig;
import app.flow.ConversationManager;
import app.tts.TtsController;
import com.pd.earbuds2.api.ApiUserError;
import events.VoiceEventSink;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatSession {
    public final Application app;
    public final AudioCapture audio;
    public final Q3.a_2 cancelHook;
    public final Q3.a_2 endHook;
    /**
     * SessionActions kinds 2, 3 and 4, and stop, null both this field and activeConnection.
     */
    public DuplexSession activeCall;
    public DuplexAudioPlayer activeConnection;
    /**
     * Holds at most one reconnect check; cancelPendingJob runs before a new job is stored here.
     */
    public Job pendingJob;
    public final CoroutineScope scope;
    public final VoiceEventSink uiState;
    public final Q3.a_2 muteHook;
    public final Q3.a_2 unmuteHook;
    public final ConversationManager conversation;
    public final Q3.a_2 startHook;
    public final Function0<String> sessionKeyProvider;
    public final Function0<AgentType> agentTypeProvider;
    public final Function0<String> voiceProvider;
    public final Function0<String> instructionsProvider;
    public final Q3.a_2 stateProvider;
    /**
     * Starts true in the constructor and is set true again on every successful startSession.
     */
    public final AtomicBoolean started;
    public volatile boolean muted;
    public volatile boolean flushing;
    public volatile boolean speakerOn;
    /**
     * Set by stop and cleared by startSession; the retry kind in SessionActions reads it.
     */
    public volatile boolean stopping;
    public final Function2<Integer, Function0<Unit>, Unit> textStyle;
    public Job sessionJob;
    /**
     * Emptied on each successful start and on stop.
     */
    public final StringBuilder transcript;
    public final TtsController tts;

    // Read by DuplexStreamLoop, DuplexActionHandler, TextSessionAction and DelayedReconnectCheckJob.
    // The view model hands in its interrupt setting (interruptProvider) and its tool registry's
    // tools, their usage rules and the function-call handler (ReminderManager); the timeout
    // callback keeps its empty value; auto-mute is not suppressed and no audio frame tap is set.
    public Function0<List<Object>> toolsProvider = () -> Collections.emptyList();
    public Function0<String> agentPromptProvider = () -> "";
    public Function0<Boolean> interruptProvider = () -> Boolean.FALSE;
    public final Function0<Boolean> suppressAutoMute = () -> Boolean.FALSE;
    public Function3<String, String, String, Unit> onFunctionCall = (callId, name, args) -> Unit.INSTANCE;
    public final Function0<Unit> onTimeout = () -> Unit.INSTANCE;
    public AudioFrameTap buffer;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Listeners that receive a copy of every captured microphone frame (see DuplexStreamLoop). */
    public static final class AudioFrameTap {
        /**
         * CopyOnWriteArrayList lets listeners be added or removed while a frame is being
         * delivered, and each iteration sees a snapshot.
         */
        public final List<AudioFrameListener> listeners = new CopyOnWriteArrayList<>();
    }

    public interface AudioFrameListener {
        void onAudioFrame(byte[] frame);
    }

    public VoiceChatSession(Application app, CoroutineScope scope, ConversationManager conversation, AudioCapture audio, VoiceEventSink uiState, Q3.a_2 startHook, Function0<String> sessionKeyProvider, Function0<AgentType> agentTypeProvider, Function0<String> voiceProvider, Function0<String> instructionsProvider, Q3.a_2 stateProvider, Q3.a_2 cancelHook, Q3.a_2 muteHook, Q3.a_2 unmuteHook, Q3.a_2 endHook, Function2<Integer, Function0<Unit>, Unit> textStyle, TtsController tts) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.app = app;
        this.scope = scope;
        this.conversation = conversation;
        this.audio = audio;
        this.uiState = uiState;
        this.startHook = startHook;
        this.sessionKeyProvider = sessionKeyProvider;
        this.agentTypeProvider = agentTypeProvider;
        this.voiceProvider = voiceProvider;
        this.instructionsProvider = instructionsProvider;
        this.stateProvider = stateProvider;
        this.cancelHook = cancelHook;
        this.muteHook = muteHook;
        this.unmuteHook = unmuteHook;
        this.endHook = endHook;
        this.textStyle = textStyle;
        this.tts = tts;
        this.transcript = new StringBuilder();
        this.started = new AtomicBoolean(true);
    }

    /**
     * Launches the block on the main dispatcher in this session's scope. The Job is not kept, so
     * neither cancelPendingJob nor stop cancels it directly.
     */
    public static final void post(VoiceChatSession voiceChatSession, Function0 block) {
        voiceChatSession.getClass();
        i4.e_2 dispatchers = b4.J_2.a;
        b4.B_2.s(voiceChatSession.scope, g4.o_2.a, null, new BlockRunner(block, null), 2);
    }

    /** Called once per turn when the first reply text is stored (TextSessionAction); nothing more to do. */
    public final void onPromptStarted() {
    }

    public final void cancelPendingJob() {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
    }

    public final boolean startSession() {
        // stopping is cleared first, so even a start that fails the key check lets later retries
        // update the UI again.
        this.stopping = false;
        VendorConfig settings = AppConfig.settings;
        String str = settings.doubaoDuplexApiKey;
        // When a4.n_2.j0(str) is true, the string resource is shown to the user, the UI returns to
        // Idle with the error cleared, and the method reports false. No other state is touched.
        if (a4.n_2.j0(str)) {
            ApiUserError apiUserError = ApiUserError.INSTANCE;
            String string = this.app.getString(2131755861);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            apiUserError.show(string);
            this.uiState.emit(UiStateReducer.idleAfterStart);
            return false;
        }
        // Per-call state is reset before the job starts: the transcript is emptied, the mute and
        // speaker flags are turned off, and any pending reconnect check is cancelled.
        this.transcript.setLength(0);
        this.started.set(true);
        this.muted = false;
        this.speakerOn = false;
        cancelPendingJob();
        this.uiState.emit(UiStateReducer.connecting);
        // The call runs on b4.J_2.c; keeping its Job lets needsBilling and stop see it and cancel
        // it.
        this.sessionJob = b4.B_2.s(this.scope, b4.J_2.c, null, new DuplexStartCoroutine(this, str), 2);
        return true;
    }

    /** Billing is checked for a call that started (CheckAiAccessJob). */
    public final boolean needsBilling() {
        // Returns false before the first start and after stop, because a cancelled Job is no
        // longer active.
        return this.sessionJob != null && this.sessionJob.isActive();
    }

    /** The billing check answered NeedBilling: the call ends. */
    public final void recordBilling() {
        stop();
    }

    public final void stop() {
        // stopping is set and the recording flag is cleared before anything is cancelled, so the
        // retry callback stops updating the UI before teardown begins.
        this.stopping = true;
        cancelPendingJob();
        this.audio.recording = false;
        Job job = this.sessionJob;
        if (job != null) {
            job.cancel(null);
        }
        // A failing closeSession is caught, so the player and recording are still shut down.
        try {
            DuplexSession duplexSession = this.activeCall;
            if (duplexSession != null) {
                duplexSession.closeSession();
            }
        } catch (Throwable th) {
            b2.z_2.r(th);
        }
        DuplexAudioPlayer duplexAudioPlayer = this.activeConnection;
        if (duplexAudioPlayer != null) {
            duplexAudioPlayer.stop();
        }
        this.audio.stopRecording();
        this.transcript.setLength(0);
        // References are dropped last, after the player and recorder have been stopped through
        // them.
        this.activeCall = null;
        this.activeConnection = null;
    }
}
