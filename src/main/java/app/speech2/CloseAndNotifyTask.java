/*
 * Builds a request's final outcome from the collected text and audio segments and its callbacks,
 * gives it to ResponseAwaiter.resumeOnce along with the shared cancelled flag, and only after that
 * calls c on the socket. The constructor takes the concrete x4.f_2 and b4.g_2 types and stores
 * them as their wider field types, and run casts them back.
 */
package app.speech2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.Y_2;

public final class CloseAndNotifyTask implements Runnable {

    public final Y_2 socket;

    public final R3.t_2 onResult;

    public final b4.f_2 callback;

    public final R3.t_2 onCancel;

    public final AsrClient protocol;

    public final R3.t_2 onDone;

    public final R3.t_2 onError;

    public final AtomicBoolean cancelled;

    public final Handler handler;

    public final List audioSegments;

    public final List textSegments;

    public CloseAndNotifyTask(x4.f_2 socket,
                              ArrayList textSegments,
                              ArrayList audioSegments,
                              R3.t_2 onResult,
                              AsrClient protocol,
                              R3.t_2 onError,
                              R3.t_2 onDone,
                              AtomicBoolean cancelled,
                              b4.g_2 callback,
                              R3.t_2 onCancel,
                              Handler handler) {
        this.socket = socket;
        this.textSegments = textSegments;
        this.audioSegments = audioSegments;
        this.onResult = onResult;
        this.protocol = protocol;
        this.onError = onError;
        this.onDone = onDone;
        this.cancelled = cancelled;
        this.callback = callback;
        this.onCancel = onCancel;
        this.handler = handler;
    }

    @Override
    public final void run() {
        x4.f_2 socket = (x4.f_2) this.socket;
        // The outcome is built before resumeOnce, so it holds whatever segments are in the two
        // lists when run starts.
        VoiceChatOutcome outcome = ResponseAwaiter.buildResult(
                this.onResult, protocol,
                this.onError,
                this.onDone,
                (ArrayList) this.textSegments,
                (ArrayList) this.audioSegments
        );
        ResponseAwaiter.resumeOnce(cancelled, (b4.g_2) callback, this.onCancel, handler, outcome);
        // This runs after the outcome has been handed on, and any exception from c is dropped, so
        // it cannot replace or hide that outcome.
        try {
            socket.c(1000, "done");
        } catch (Exception unused) {
        }
    }
}
