/*
 * Runnable that re-posts itself on a Handler until Bluetooth SCO reports on, then hands the shared
 * stop flag, runnable holders, context, audio manager and continuation to
 * BluetoothVoiceCapture.scheduleScoStart. The BooleanRef and ObjectRefs are shared with the code
 * that created the task, which can end the polling by setting stopped.
 */
package app.velsavan;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class ScoPollTask implements Runnable {
    public final kotlin.jvm.internal.Ref.BooleanRef stopped;
    public final kotlin.jvm.internal.Ref.ObjectRef timeoutRef;
    public final Context context;
    public final kotlin.jvm.internal.Ref.ObjectRef fallbackRef;
    public final kotlinx.coroutines.CancellableContinuation callback;
    public final AudioManager audioManager;
    public final Handler handler;
    public final kotlin.jvm.internal.Ref.ObjectRef retryRef;
    public final String reason;

    public ScoPollTask(kotlin.jvm.internal.Ref.BooleanRef booleanRef, AudioManager audioManager, Handler handler, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.ObjectRef objectRef2, kotlin.jvm.internal.Ref.ObjectRef objectRef3, Context context, String str, kotlinx.coroutines.CancellableContinuation continuation) {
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
        // Checked before anything else, so a stop set between two posts ends the loop without
        // another re-post.
        if (this.stopped.element) {
            return;
        }
        // Polls every 50 ms until Bluetooth SCO is on
        if (this.audioManager.isBluetoothScoOn()) {
            String str = this.reason;
            kotlinx.coroutines.CancellableContinuation continuation = this.callback;
            kotlin.jvm.internal.Ref.BooleanRef booleanRef = this.stopped;
            kotlin.jvm.internal.Ref.ObjectRef objectRef = this.timeoutRef;
            Handler handler = this.handler;
            // Returning without re-posting means one poll chain calls scheduleScoStart at most
            // once; the last string is passed along as a label.
            BluetoothVoiceCapture.scheduleScoStart(booleanRef, objectRef, this.retryRef, this.fallbackRef, this.context, this.audioManager, handler, continuation, str, "SCO poll scoOn=true");
            return;
        }
        this.handler.postDelayed(this, 50L);
    }
}
