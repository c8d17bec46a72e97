/*
 * Handles the end of MediaPlayer playback for two kinds of owner, chosen by kind: an
 * AudioPlayerHolder or a TtsUrlPlayer. Each branch releases the finished player, and the holder
 * branch also clears the holder's current-player slot.
 */
package app.velsavan;

import android.media.MediaPlayer;

import app.speech2.TtsUrlPlayer;
import app.util.AudioPlayerHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Only 0 selects the holder branch, and every other value treats the target as a
        // TtsUrlPlayer.
        switch (this.kind) {
            case 0:
                AudioPlayerHolder holder = (AudioPlayerHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                AudioPlayerHolder.releasePlayer(mp);
                // The slot is cleared only when it still holds this player, so a newer player
                // stored there in the meantime is kept.
                if ((MediaPlayer) holder.currentPlayer == mp) {
                    holder.currentPlayer = null;
                    return;
                }
                return;
            default:
                TtsUrlPlayer tts = (TtsUrlPlayer) this.target;
                Intrinsics.checkNotNullParameter(tts, "this$0");
                tts.cancelTimeout();
                tts.releasePlayer(mp, false);
                return;
        }
    }
}
