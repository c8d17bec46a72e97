package app.velsavan;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Runs when the SCO wait reaches timeoutMs. It either falls back to the phone microphone or starts
 * capture on a route that came up anyway.
 */
public final class ScoTimeoutTask implements Runnable {
    public final R3.p_2 state;
    public final AudioManager audioManager;
    public final String deviceName;
    public final long timeoutMs;
    public final R3.t_2 onReady;
    public final Handler handler;
    public final R3.t_2 onTimeout;
    public final R3.t_2 onError;
    public final Context context;
    public final String routeName;
    /**
     * Only the constructor assigns this final field, and it takes a b4.g_2, so the casts to b4.g_2
     * in run() always succeed.
     */
    public final b4.f_2 continuation;

    public ScoTimeoutTask(R3.p_2 state, AudioManager audioManager, String deviceName, long timeoutMs, R3.t_2 onReady, Handler handler, R3.t_2 onTimeout, R3.t_2 onError, Context context, String routeName, b4.g_2 continuation) {
        this.state = state;
        this.audioManager = audioManager;
        this.deviceName = deviceName;
        this.timeoutMs = timeoutMs;
        this.onReady = onReady;
        this.handler = handler;
        this.onTimeout = onTimeout;
        this.onError = onError;
        this.context = context;
        this.routeName = routeName;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        // ScoCleanupLambda sets state.b when the wait ends, so a timeout that fires later does
        // nothing.
        if (state.b) {
            return;
        }
        // Falls back only when SCO is off and setCommunicationRoute returns null. SCO being on, or
        // a non-null route, counts as ready.
        if (!this.audioManager.isBluetoothScoOn() && BluetoothVoiceCapture.setCommunicationRoute(this.audioManager, this.deviceName) == null) {
            BluetoothVoiceCapture.fallbackToPhoneMic(this.state, this.onReady, this.onTimeout, this.onError, this.context, this.audioManager, this.handler, (b4.g_2) this.continuation, this.deviceName, A4.a_2.g(this.timeoutMs, "ms", new StringBuilder("SCO timeout ")));
        } else {
            BluetoothVoiceCapture.scheduleScoStart(this.state, this.onReady, this.onTimeout, this.onError, this.context, this.audioManager, this.handler, (b4.g_2) this.continuation, this.routeName, "SCO timeout but route ready");
        }
    }
}
