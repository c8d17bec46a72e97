/*
 * Delayed check for a Bluetooth SCO wait that has run out of time. If the shared flag is already
 * set it does nothing. If SCO is off and the device cannot be set as communication route, it falls
 * back to the phone microphone with a reason built from the timeout. Otherwise it continues
 * through scheduleScoStart with routeName. It shares its Ref flag, callback holders and
 * continuation with the other parts of the wait, so the fallback and start paths see the same
 * objects.
 */
package app.velsavan;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class ScoTimeoutTask implements Runnable {
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final AudioManager audioManager;
    public final String deviceName;
    public final long timeoutMs;
    public final kotlin.jvm.internal.Ref.ObjectRef onReady;
    public final Handler handler;
    public final kotlin.jvm.internal.Ref.ObjectRef onTimeout;
    public final kotlin.jvm.internal.Ref.ObjectRef onError;
    public final Context context;
    public final String routeName;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ScoTimeoutTask(kotlin.jvm.internal.Ref.BooleanRef state, AudioManager audioManager, String deviceName, long timeoutMs, kotlin.jvm.internal.Ref.ObjectRef onReady, Handler handler, kotlin.jvm.internal.Ref.ObjectRef onTimeout, kotlin.jvm.internal.Ref.ObjectRef onError, Context context, String routeName, kotlinx.coroutines.CancellableContinuation continuation) {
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
        // ScoCleanupLambda sets state.element when the wait ends, so a timeout that fires later does
        // nothing.
        if (state.element) {
            return;
        }
        // The && short-circuits, so the route is tried only when SCO is off. A non-null route
        // result counts as ready even when SCO itself is off, and that case takes the start path
        // instead of the fallback.
        if (!this.audioManager.isBluetoothScoOn() && BluetoothVoiceCapture.setCommunicationRoute(this.audioManager, this.deviceName) == null) {
            BluetoothVoiceCapture.fallbackToPhoneMic(this.state, this.onReady, this.onTimeout, this.onError, this.context, this.audioManager, this.handler, this.continuation, this.deviceName, A4.a_2.g(this.timeoutMs, "ms", new StringBuilder("SCO timeout ")));
        } else {
            BluetoothVoiceCapture.scheduleScoStart(this.state, this.onReady, this.onTimeout, this.onError, this.context, this.audioManager, this.handler, this.continuation, this.routeName, "SCO timeout but route ready");
        }
    }
}
