package app.velsavan;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Runnable that polls every 50 ms. It only stops when stopped is set or SCO turns on, and it has
 * no retry limit of its own.
 */
public final class ScoPollTask implements Runnable {
    public final R3.p_2 stopped;
    public final R3.t_2 timeoutRef;
    public final Context context;
    public final R3.t_2 fallbackRef;
    public final b4.f_2 callback;
    public final AudioManager audioManager;
    public final Handler handler;
    public final R3.t_2 retryRef;
    public final String reason;

    /**
     * The continuation is stored as b4.f_2 and cast back to b4.g_2 in run.
     */
    public ScoPollTask(R3.p_2 booleanRef, AudioManager audioManager, Handler handler, R3.t_2 objectRef, R3.t_2 objectRef2, R3.t_2 objectRef3, Context context, String str, b4.g_2 continuation) {
        BluetoothVoiceCapture instance = BluetoothVoiceCapture.instance;
        this.stopped = booleanRef;
        this.audioManager = audioManager;
        this.handler = handler;
        this.timeoutRef = objectRef;
        this.retryRef = objectRef2;
        this.fallbackRef = objectRef3;
        this.context = context;
        this.reason = str;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        // Checked first, so a cancelled poll never starts SCO and does not repost itself.
        if (this.stopped.b) {
            return;
        }
        // Polls every 50 ms until Bluetooth SCO is on
        if (this.audioManager.isBluetoothScoOn()) {
            String str = this.reason;
            b4.g_2 continuation = (b4.g_2) this.callback;
            R3.p_2 booleanRef = this.stopped;
            R3.t_2 objectRef = this.timeoutRef;
            Handler handler = this.handler;
            // Hands over to scheduleScoStart with the reason tag and does not repost, which ends
            // the polling.
            BluetoothVoiceCapture.scheduleScoStart(booleanRef, objectRef, this.retryRef, this.fallbackRef, this.context, this.audioManager, handler, continuation, str, "SCO poll scoOn=true");
            return;
        }
        this.handler.postDelayed(this, 50L);
    }
}
