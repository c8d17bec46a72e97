package app.speech2;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * The TTS prepare-timeout job of TtsUrlPlayer (moved out of app.emoji.BackgroundTask, its default
 * action): releases a player whose preparation has not been handled in time and moves on.
 */
public final class TtsPrepareTimeout implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TtsPrepareTimeout(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        TtsUrlPlayer ttsPlayer = (TtsUrlPlayer) this.first;
        MediaPlayer target = (MediaPlayer) this.second;
        String sourceUrl = (String) this.third;
        // Only the player this timeout was scheduled for is released. If the holder has
        // moved on to a new player, the stale timeout does nothing.
        if (ttsPlayer.mediaPlayer == target) {
            Log.w("TtsUrlAudio", "TTS prepare timeout url=" + sourceUrl);
            ttsPlayer.releasePlayer(target, true);
        }
    }
}
