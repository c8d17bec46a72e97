/*
 * Shared reducers, one per kind, that turn a HomeVoiceUi into its next snapshot by setting the
 * agent status and keeping the messages. VoiceChatSession and SessionActions pass them to
 * uiState.emit or uiState.set. Whether the error survives depends on the copy$default mask: mask 2
 * clears it and mask 6 keeps it.
 */
package app.voicechat;

import kotlin.jvm.internal.Intrinsics;

public final class UiStateReducer extends R3.k_2 implements Q3.c_2 {
    public static final UiStateReducer connecting;
    public static final UiStateReducer idleAfterCancel;
    public static final UiStateReducer idleAfterEnd;
    public static final UiStateReducer idleAfterMute;
    public static final UiStateReducer idleAfterStart;
    public static final UiStateReducer idleIfSpeaking;
    public static final UiStateReducer idleIfSpeakingAlt;
    public static final UiStateReducer idleOnDone;
    public static final UiStateReducer idleOnError;
    public static final UiStateReducer idleOnFinish;
    public static final UiStateReducer idleOnReset;
    public static final UiStateReducer idleOnStop;
    public static final UiStateReducer idleOnTimeout;
    public static final UiStateReducer listeningAfterTurn;
    public static final UiStateReducer listeningOnFallback;
    public static final UiStateReducer listeningOnResume;
    public static final UiStateReducer listeningOnRetry;
    public static final UiStateReducer listeningOnStart;
    public static final UiStateReducer resetIdle;
    public static final UiStateReducer speakingStart;
    public static final UiStateReducer thinking;
    /**
     * Selects the branch in invoke; the static instances use kinds 0 to 20, one each.
     */
    public final int kind;

    static {
        // Every instance passes 1 to the superclass constructor and differs only by kind. Each
        // reducer holds no other state, so one shared instance per kind serves every caller.
        final int i = 1;
        resetIdle = new UiStateReducer(i, 0);
        idleAfterStart = new UiStateReducer(i, 1);
        connecting = new UiStateReducer(i, 2);
        listeningOnStart = new UiStateReducer(i, 3);
        speakingStart = new UiStateReducer(i, 4);
        idleAfterCancel = new UiStateReducer(i, 5);
        idleAfterEnd = new UiStateReducer(i, 6);
        idleOnDone = new UiStateReducer(i, 7);
        listeningAfterTurn = new UiStateReducer(i, 8);
        listeningOnRetry = new UiStateReducer(i, 9);
        idleOnError = new UiStateReducer(i, 10);
        idleAfterMute = new UiStateReducer(i, 11);
        listeningOnResume = new UiStateReducer(i, 12);
        thinking = new UiStateReducer(i, 13);
        idleOnStop = new UiStateReducer(i, 14);
        idleIfSpeaking = new UiStateReducer(i, 15);
        idleIfSpeakingAlt = new UiStateReducer(i, 16);
        idleOnTimeout = new UiStateReducer(i, 17);
        idleOnFinish = new UiStateReducer(i, 18);
        idleOnReset = new UiStateReducer(i, 19);
        listeningOnFallback = new UiStateReducer(i, 20);
    }

    public UiStateReducer(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Every branch rejects a null snapshot and returns a new HomeVoiceUi. The exception is kinds
     * 15 and 16 when the status is not Speaking, which return the input unchanged.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Kinds 0 and 1 give Idle with the error cleared; for example, {Speaking, msgs,
            // "timeout"} becomes {Idle, msgs, null}.
            case 0: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            case 1: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            case 2: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Connecting clears any earlier error, so a new attempt starts without one.
                return HomeVoiceUi.copy$default(it, AgentStatus.Connecting, null, 2);
            }
            case 3: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 6 sets Listening, and an existing error stays visible.
                return HomeVoiceUi.copy$default(it, AgentStatus.Listening, null, 6);
            }
            case 4: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Speaking keeps the error as well.
                return HomeVoiceUi.copy$default(it, AgentStatus.Speaking, null, 6);
            }
            case 5: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 5 and 6 go Idle but keep the error; kind 7 below clears it.
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 6);
            }
            case 6: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 6);
            }
            case 7: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            case 8: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 8 gives the same result as kind 3: Listening, with the error kept.
                return HomeVoiceUi.copy$default(it, AgentStatus.Listening, null, 6);
            }
            case 9: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 9 sets Listening but clears the error, unlike kinds 3 and 8.
                return HomeVoiceUi.copy$default(it, AgentStatus.Listening, null, 2);
            }
            case 10: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 10, 11, 14, 18 and 19 give Idle with the error cleared, the same result as
                // kinds 0, 1 and 7.
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            case 11: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            case 12: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 12 gives Listening with the error cleared.
                return HomeVoiceUi.copy$default(it, AgentStatus.Listening, null, 2);
            }
            case 13: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Thinking also clears the error.
                return HomeVoiceUi.copy$default(it, AgentStatus.Thinking, null, 2);
            }
            case 14: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            case 15: {
                HomeVoiceUi uiNow = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(uiNow, "uiNow");
                AgentStatus speaking = AgentStatus.Speaking;
                // Only a snapshot in Speaking becomes Idle, with the error kept. Any other state
                // returns the same instance, so a Listening snapshot, for example, is left exactly
                // as it is.
                return uiNow.state == speaking ? HomeVoiceUi.copy$default(uiNow, AgentStatus.Idle, null, 6) : uiNow;
            }
            case 16: {
                HomeVoiceUi uiNow = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(uiNow, "uiNow");
                AgentStatus speaking = AgentStatus.Speaking;
                return uiNow.state == speaking ? HomeVoiceUi.copy$default(uiNow, AgentStatus.Idle, null, 6) : uiNow;
            }
            case 17: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 17 gives Idle with the error kept, like kinds 5 and 6.
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 6);
            }
            case 18: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            case 19: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                return HomeVoiceUi.copy$default(it, AgentStatus.Idle, null, 2);
            }
            default: {
                HomeVoiceUi it = (HomeVoiceUi) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The default branch covers kind 20 and any other kind, giving Listening with the
                // error cleared.
                return HomeVoiceUi.copy$default(it, AgentStatus.Listening, null, 2);
            }
        }
    }
}
