package app.util;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the MediaPlayer that plays a push-to-talk translation's mp3 reply. Its listeners
 * (app.velsavan PreparedListener, CompletionListener, ErrorListener) release a player once it
 * ends and clear currentPlayer only while it still names that player.
 */
public final class AudioPlayerHolder {
    /** The player now playing, or null. */
    public MediaPlayer currentPlayer;
    /** Set by stop(); a player that finishes preparing afterwards is released, not started. */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /** Stops and frees a player; errors from a player in the wrong state are ignored. */
    public static void releasePlayer(MediaPlayer mp) {
        if (mp == null) {
            return;
        }
        try {
            mp.stop();
        } catch (Exception ignored) {
        }
        try {
            mp.release();
        } catch (Exception ignored) {
        }
    }

    /** Stops the current translation audio, also one that is still preparing. */
    public void stop() {
        this.stopped.set(true);
        MediaPlayer mp = this.currentPlayer;
        this.currentPlayer = null;
        releasePlayer(mp);
    }
}
