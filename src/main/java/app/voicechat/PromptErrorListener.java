/*
 * Handles a failed voice chat prompt playback. It logs the error codes, releases the player,
 * clears the view model's prompt player if it still points at this player, and then runs the
 * stored callback.
 */
package app.voicechat;

import android.media.MediaPlayer;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import functions.ActionHandlerFunction;

import java.io.Serializable;

import worker.CoroutineResult;

/**
 * Error listener of a voice chat prompt, with a callback as payload (moved out of
 * PlaybackErrorListener, kind 0).
 */
public final class PromptErrorListener implements MediaPlayer.OnErrorListener {
    public final Object owner;
    public final Object payload;

    public PromptErrorListener(Object obj, Serializable serializable) {
        this.owner = obj;
        this.payload = serializable;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        VoiceChatViewModel this$0 = (VoiceChatViewModel) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionHandlerFunction deliver = (ActionHandlerFunction) this.payload;
        Intrinsics.checkNotNullParameter(deliver, "$deliver");
        Log.w("VoiceChat", "playPrompt error what=" + i + " extra=" + i2);
        // A failure in release is caught, so the callback below still runs.
        try {
            mediaPlayer.release();
        } catch (Throwable th) {
            CoroutineResult.createFailure(th);
        }
        // Only this player is cleared, so a newer prompt player set meanwhile is kept.
        if (this$0.promptPlayer == mediaPlayer) {
            this$0.promptPlayer = null;
        }
        deliver.invoke();
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
