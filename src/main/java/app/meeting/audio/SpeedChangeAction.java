package app.meeting.audio;

import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;

import worker.CoroutineResult;

import java.util.List;

import core.Failure;
import core.Unit;

import internal.Lambda;

import functions.ActionHandlerFunction;

/**
 * Applies a chosen playback speed to the player.
 */
public final class SpeedChangeAction extends Lambda implements ActionHandlerFunction {

    public final float speed;
    public final MutableState speedState;
    public final MutableState isPlayingState;
    public final MediaPlayer player;
    public final MutableState wasPlaying;
    public final MutableState speedChanging;

    public SpeedChangeAction(float speed, MutableState speedState, MutableState isPlayingState,
                             MediaPlayer player, MutableState wasPlaying, MutableState speedChanging) {
        super(0);
        this.speed = speed;
        this.speedState = speedState;
        this.isPlayingState = isPlayingState;
        this.player = player;
        this.wasPlaying = wasPlaying;
        this.speedChanging = speedChanging;
    }

    @Override
    public final Object invoke() {
        MediaPlayer mediaPlayer = this.player;
        List list = MeetingAudioPlayerKt.playbackSpeeds;
        float speed = this.speed;
        Float f = Float.valueOf(speed);
        // The selected speed is stored first, so the label updates even when playback is inactive
        // or setPlaybackParams fails.
        this.speedState.setValue(f);
        if (((Boolean) this.isPlayingState.getValue()).booleanValue()) {
            Object obj;
            try {
                // If isPlaying throws, the wasPlaying state is used instead.
                obj = mediaPlayer.isPlaying();
            } catch (Throwable th) {
                obj = CoroutineResult.createFailure(th);
            }
            Boolean fallback = MeetingAudioPlayerKt.booleanOf(this.wasPlaying);
            boolean booleanValue = (Boolean) (obj instanceof Failure ? fallback : obj);
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } catch (Throwable t) {
                CoroutineResult.createFailure(t);
            }
            // Changing the speed starts playback, so pause again if it was not playing
            if (!booleanValue) {
                try {
                    mediaPlayer.pause();
                } catch (Throwable t) {
                    CoroutineResult.createFailure(t);
                }
            }
        }
        // Cleared on every path, including when playback is inactive.
        this.speedChanging.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
