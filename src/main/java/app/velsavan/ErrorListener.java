/*
 * Handles MediaPlayer errors for an AudioPlayerHolder. It logs the what and extra codes, releases
 * the failing player and clears the holder's current player if it is this one.
 */
package app.velsavan;

import android.media.MediaPlayer;
import android.util.Log;

import app.util.AudioPlayerHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerHolder owner;

    public ErrorListener(AudioPlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AudioPlayerHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Log.w("TranslateMp3", "translate mp3 error what=" + what + " extra=" + extra);
        AudioPlayerHolder.releasePlayer(mediaPlayer);
        if ((MediaPlayer) holder.currentPlayer == mediaPlayer) {
            holder.currentPlayer = null;
        }
        // Returning true reports the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
