/*
 * Cleanup function run when a Bluetooth SCO route wait ends; it receives a Throwable that it does
 * not use. It works through Ref wrappers, so its writes to the flag and its reads of the callback
 * and receiver holders go to the same objects as any other code given those Refs. It also updates
 * static state in BluetoothVoiceCapture.
 */
package app.velsavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.pd.earbuds2.bluetooth.BluetoothManager2;

public final class ScoCleanupLambda extends R3.k_2 implements Q3.c_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final kotlin.jvm.internal.Ref.ObjectRef receiverHolder;
    public final String address;
    public final BluetoothVoiceCapture owner;
    public final kotlin.jvm.internal.Ref.ObjectRef onSuccess;
    public final kotlin.jvm.internal.Ref.ObjectRef onFailure;
    public final Handler handler;
    public final Context context;
    public final AudioManager audioManager;

    public ScoCleanupLambda(kotlin.jvm.internal.Ref.BooleanRef state, kotlin.jvm.internal.Ref.ObjectRef receiverHolder, String address, kotlin.jvm.internal.Ref.ObjectRef onSuccess, kotlin.jvm.internal.Ref.ObjectRef onFailure, Handler handler, Context context, AudioManager audioManager) {
        super(1);
        this.state = state;
        this.receiverHolder = receiverHolder;
        this.address = address;
        // The owner is always the BluetoothVoiceCapture singleton, whatever the caller passes, so
        // the synchronized block below locks on one object shared by all instances.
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
        // Set before anything else so that any later check of state.element in ScoTimeoutTask returns
        // early.
        this.state.element = true;
        // The receiver is read from its holder only now, so a receiver stored after this lambda
        // was built is still unregistered.
        BluetoothVoiceCapture.cancelPendingCallbacks(this.onSuccess, this.onFailure, this.handler, this.context, (BroadcastReceiver) this.receiverHolder.element);
        String address = this.address;
        // With a null address, voice recognition is not stopped and pendingAddress is left
        // unchanged.
        if (address != null) {
            BluetoothManager2.stopVoiceRecognition(address);
            BluetoothVoiceCapture.pendingAddress = null;
        }
        BluetoothVoiceCapture owner = this.owner;
        AudioManager audioManager = this.audioManager;
        // Reading scoRequested and calling stopSco under the INSTANCE lock keeps this pair from
        // interleaving with other code that holds the same lock.
        synchronized (owner) {
            if (!BluetoothVoiceCapture.scoRequested) {
                BluetoothVoiceCapture.stopSco(audioManager);
            }

            return D3.m_2.a;
        }
    }
}
