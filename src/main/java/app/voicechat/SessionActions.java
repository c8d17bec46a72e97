/*
 * Zero-argument callbacks chosen by kind that move a VoiceChatSession through a call. Kind 0
 * starts listening and schedules a reconnect check, and 1 marks speaking. Kinds 2 and 4 tear the
 * call down, and 3 ends it once queued playback is done. Kind 5 returns to listening after a turn,
 * and any other kind handles a retry.
 */
package app.voicechat;

import app.duplex.DuplexAudioPlayer;
import app.duplex.DuplexSession;
import app.ui.TaskDispatcher;

public final class SessionActions extends R3.k_2 implements Q3.a_2 {
    public final int kind;
    public final VoiceChatSession owner;

    public SessionActions(VoiceChatSession session, int i) {
        super(0);
        this.kind = i;
        this.owner = session;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DuplexSession duplexSession = owner.activeCall;
                if (duplexSession != null && duplexSession.started.get()) {
                    // Listening is set only for a started call, but the reconnect check is
                    // scheduled either way.
                    owner.uiState.set(UiStateReducer.listeningOnStart);
                }
                // The earlier pending job is cancelled first, so pendingJob holds at most one
                // DelayedReconnectCheckJob.
                owner.cancelPendingJob();
                i4.e_2 dispatchers = b4.J_2.a;
                kotlinx.coroutines.MainCoroutineDispatcher dispatcher = g4.o_2.a;
                DelayedReconnectCheckJob delayedReconnectCheckJob = new DelayedReconnectCheckJob(owner);
                owner.pendingJob = b4.B_2.s(owner.scope, dispatcher, null, delayedReconnectCheckJob, 2);
                return D3.m_2.a;
            }
            case 1:
                owner.flushing = true;
                owner.uiState.set(UiStateReducer.speakingStart);
                return D3.m_2.a;
            case 2: {
                // Teardown: the UI goes Idle with the error kept unless it is already Idle. The
                // player is stopped before its reference is dropped, and recording stops last.
                if (owner.stateProvider.invoke() != AgentStatus.Idle) {
                    owner.uiState.set(UiStateReducer.idleAfterCancel);
                }
                DuplexAudioPlayer player = owner.activeConnection;
                if (player != null) {
                    player.stop();
                }
                owner.activeCall = null;
                owner.activeConnection = null;
                owner.audio.stopRecording();
                return D3.m_2.a;
            }
            case 3: {
                DuplexAudioPlayer player = owner.activeConnection;
                // Example: a bufferedCount of 3, or playing set to true, defers the teardown. A
                // bufferedCount of 0 with playing false, or no player at all, ends the call now.
                if (player == null || (player.bufferedCount.get() <= 0 && !player.playing)) {
                    if (owner.stateProvider.invoke() != AgentStatus.Idle) {
                        owner.uiState.set(UiStateReducer.idleAfterEnd);
                    }
                    DuplexAudioPlayer current = owner.activeConnection;
                    if (current != null) {
                        current.stop();
                    }
                    owner.activeCall = null;
                    owner.activeConnection = null;
                    owner.audio.stopRecording();
                } else {
                    // let queued audio finish before tearing the call down
                    SessionActions stopAction = new SessionActions(owner, 2);
                    // If the player already has a stop requested, the kind 2 teardown runs at
                    // once. Otherwise a TaskDispatcher built from the previous listener and that
                    // teardown becomes the player's flushListener, and the player is paused.
                    if (player.stopRequested) {
                        stopAction.invoke();
                    } else {
                        TaskDispatcher previous = player.flushListener;
                        player.flushListener = new TaskDispatcher(9, previous, stopAction);
                        player.paused = true;
                    }
                }
                return D3.m_2.a;
            }
            case 4: {
                // Unlike kind 2, this sets Idle unconditionally and clears the error (mask 2).
                owner.uiState.set(UiStateReducer.idleOnDone);
                owner.activeCall = null;
                DuplexAudioPlayer player = owner.activeConnection;
                if (player != null) {
                    player.stop();
                }
                owner.activeConnection = null;
                owner.audio.stopRecording();
                return D3.m_2.a;
            }
            case 5: {
                DuplexSession duplexSession = owner.activeCall;
                if (duplexSession != null && duplexSession.started.get()) {
                    owner.uiState.set(UiStateReducer.listeningAfterTurn);
                }
                return D3.m_2.a;
            }
            default:
                // After stop() sets stopping, a late retry no longer pulls the UI back to
                // Listening.
                if (!owner.stopping) {
                    owner.uiState.set(UiStateReducer.listeningOnRetry);
                }
                return D3.m_2.a;
        }
    }
}
