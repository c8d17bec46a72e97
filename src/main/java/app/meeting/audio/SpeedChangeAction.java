/*
 * Applies one playback speed picked from the menu. It always stores the speed in speedState. Only
 * when isPlayingState holds true does it set that speed on the MediaPlayer, pausing again if the
 * player was not actually playing. speedChanging is cleared at the end in every case.
 */
package app.meeting.audio;

import L.a0_2;

import android.media.MediaPlayer;

import worker.CoroutineResult;

import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import functions.ActionHandlerFunction;

public final class SpeedChangeAction extends Lambda implements ActionHandlerFunction {

    public final float speed;
    public final a0_2 speedState;
    public final a0_2 isPlayingState;
    public final MediaPlayer player;
    public final a0_2 wasPlaying;
    public final a0_2 speedChanging;

    public SpeedChangeAction(float speed, a0_2 speedState, a0_2 isPlayingState,
                             MediaPlayer player, a0_2 wasPlaying, a0_2 speedChanging) {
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
        this.speedState.setValue(f);
        if (((Boolean) this.isPlayingState.getValue()).booleanValue()) {
            Object obj;
            try {
                // If isPlaying throws, obj holds the createFailure result. When that result is a
                // Failure, booleanOf(wasPlaying) is used instead; for example, a player in an
                // invalid state falls back to the saved flag.
                obj = mediaPlayer.isPlaying();
            } catch (Throwable th) {
                obj = CoroutineResult.createFailure(th);
            }
            Boolean fallback = MeetingAudioPlayerKt.booleanOf(this.wasPlaying);
            boolean booleanValue = (Boolean) (obj instanceof Failure ? fallback : obj);
            try {
                // The player's current params are read, and only their speed is replaced; a
                // failure here is dropped, and the pause check still runs.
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
        // Cleared even when isPlayingState was false and the player was left untouched.
        this.speedChanging.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
