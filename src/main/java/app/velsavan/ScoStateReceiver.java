/*
 * Broadcast receiver that watches SCO audio state updates during a Bluetooth route wait and hands
 * each decisive outcome to BluetoothVoiceCapture. It passes along the shared Ref flag, the
 * callback holders, the context, audio manager and handler, and the continuation waiting for the
 * route. A connected state goes to scheduleScoStart with routeName. An error state goes to
 * fallbackToPhoneMic with statusText. Every other state is ignored, so the receiver keeps waiting
 * for later broadcasts.
 */
package app.velsavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ScoStateReceiver extends BroadcastReceiver {
    public final AudioManager audioManager;
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final kotlin.jvm.internal.Ref.ObjectRef onConnected;
    public final Handler handler;
    public final kotlin.jvm.internal.Ref.ObjectRef onFailure;
    public final kotlin.jvm.internal.Ref.ObjectRef onError;
    public final Context context;
    public final String routeName;
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final String statusText;

    public ScoStateReceiver(kotlin.jvm.internal.Ref.BooleanRef state, kotlin.jvm.internal.Ref.ObjectRef onConnected, kotlin.jvm.internal.Ref.ObjectRef onFailure, kotlin.jvm.internal.Ref.ObjectRef onError, Context context, AudioManager audioManager, Handler handler, kotlinx.coroutines.CancellableContinuation continuation, String routeName, String statusText) {
        this.audioManager = audioManager;
        this.state = state;
        this.onConnected = onConnected;
        this.handler = handler;
        this.onFailure = onFailure;
        this.onError = onError;
        this.context = context;
        this.routeName = routeName;
        this.continuation = continuation;
        this.statusText = statusText;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Intents with any other action return at once, so the receiver reacts only to SCO state
        // updates.
        if (!Intrinsics.areEqual(intent.getAction(), "android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
            return;
        }
        // An intent without this extra yields -1, which takes the same fallback path as a reported
        // SCO error.
        final int scoState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
        this.audioManager.isBluetoothScoOn();
        // -1 is the SCO error state, 1 is connected
        if (scoState != -1) {
            // Values other than 1 and -1, such as 0 or 2, fall through and do nothing.
            if (scoState == 1) {
                BluetoothVoiceCapture.scheduleScoStart(this.state, this.onConnected, this.onFailure, this.onError, this.context, this.audioManager, this.handler, this.continuation, this.routeName, "SCO connected");
            }

        } else {
            BluetoothVoiceCapture.fallbackToPhoneMic(this.state, this.onConnected, this.onFailure, this.onError, this.context, this.audioManager, this.handler, this.continuation, this.statusText, "SCO error");
        }
    }
}
