/*
 * Completion callback for a MediaPlayer. It releases the player, clears the view model's
 * promptPlayer if it still points at this player, and then runs the stored callback.
 */
package app.voicechat;

import android.media.MediaPlayer;

import app.dispatch2.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import worker.CoroutineResult;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceChatViewModel owner;
    public final Q3.a_2 onDone;

    public PlaybackCompletionListener(VoiceChatViewModel voiceChatViewModel, DispatchLambda dispatchLambda) {
        this.owner = voiceChatViewModel;
        this.onDone = dispatchLambda;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VoiceChatViewModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Q3.a_2 deliver = this.onDone;
        Intrinsics.checkNotNullParameter(deliver, "$deliver");
        try {
            // Errors from release are caught, so the promptPlayer reset and the callback still
            // run.
            mediaPlayer.release();
        } catch (Throwable th) {
            CoroutineResult.createFailure(th);
        }
        // Clears the field only when it still holds this player, so a newer player stored there in
        // the meantime is kept.
        if (this$0.promptPlayer == mediaPlayer) {
            this$0.promptPlayer = null;
        }
        // The callback runs last, after the player is released and the field is cleared.
        deliver.invoke();
    }
}
