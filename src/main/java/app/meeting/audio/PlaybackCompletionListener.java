/*
 * Resets the player state when a MediaPlayer finishes. It marks playback as stopped, sets the
 * position state to 0 through MeetingAudioPlayerKt.updateProgress, and rewinds the player to the
 * start.
 */
package app.meeting.audio;

import L.a0_2;
import androidx.compose.runtime.MutableIntState;

import android.media.MediaPlayer;

import worker.CoroutineResult;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final a0_2 playing;
    public final MutableIntState positionMs;
    public final MediaPlayer player;

    public PlaybackCompletionListener(a0_2 playing, MutableIntState positionMs, MediaPlayer player) {
        this.playing = playing;
        this.positionMs = positionMs;
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(this.playing, "$playing$delegate");
        Intrinsics.checkNotNullParameter(this.positionMs, "$positionMs$delegate");
        // The captured values are checked on every completion, so a null capture throws here
        // before any state changes.
        Intrinsics.checkNotNullParameter(this.player, "$player");
        this.playing.setValue(Boolean.FALSE);
        MeetingAudioPlayerKt.updateProgress(0, this.positionMs);
        // The state is reset before the seek, so the UI shows a stopped, rewound player even if
        // seekTo throws. Such a failure is passed to CoroutineResult.createFailure, and the result
        // is dropped.
        try {
            this.player.seekTo(0);
        } catch (Throwable t) {
            CoroutineResult.createFailure(t);
        }
    }
}
