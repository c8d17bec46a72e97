package app.velsavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.pd.earbuds2.bluetooth.BluetoothConnection;

/**
 * Cleanup for the route wait. The argument is cast to Throwable, but the cleanup steps do not
 * depend on it.
 */
public final class ScoCleanupLambda extends R3.k_2 implements Q3.c_2 {
    public final R3.p_2 state;
    public final R3.t_2 receiverHolder;
    public final String address;
    public final BluetoothVoiceCapture owner;
    public final R3.t_2 onSuccess;
    public final R3.t_2 onFailure;
    public final Handler handler;
    public final Context context;
    public final AudioManager audioManager;

    public ScoCleanupLambda(R3.p_2 state, R3.t_2 receiverHolder, String address, R3.t_2 onSuccess, R3.t_2 onFailure, Handler handler, Context context, AudioManager audioManager) {
        super(1);
        this.state = state;
        this.receiverHolder = receiverHolder;
        this.address = address;
        this.owner = BluetoothVoiceCapture.INSTANCE;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.handler = handler;
        this.context = context;
        this.audioManager = audioManager;
    }

    // Marks the wait as finished, drops pending callbacks and the receiver, and stops SCO unless it is still requested.
    @Override
    public final Object invoke(Object argument) {
        Throwable cause = (Throwable) argument;
        // Set before anything else so that any later check of state.b in ScoTimeoutTask returns
        // early.
        this.state.b = true;
        BluetoothVoiceCapture.cancelPendingCallbacks(this.onSuccess, this.onFailure, this.handler, this.context, (BroadcastReceiver) this.receiverHolder.b);
        String address = this.address;
        // With no address there is nothing to release, and pendingAddress is left as it is.
        if (address != null) {
            BluetoothConnection.releaseDevice(address);
            BluetoothVoiceCapture.pendingAddress = null;
        }
        BluetoothVoiceCapture owner = this.owner;
        AudioManager audioManager = this.audioManager;
        // scoRequested is read under the BluetoothVoiceCapture lock, so a request that sets it
        // cannot interleave with the decision to stop SCO.
        synchronized (owner) {
            if (!BluetoothVoiceCapture.scoRequested) {
                BluetoothVoiceCapture.stopSco(audioManager);
            }

            return D3.m_2.a;
        }
    }
}
