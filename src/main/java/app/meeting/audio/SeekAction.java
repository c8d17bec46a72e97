package app.meeting.audio;

import androidx.compose.runtime.MutableState;
import app.runtime.MutableIntState;

import android.media.MediaPlayer;

import internal.Lambda;

import core.Unit;

import functions.ActionHandlerFunction;

/**
 * Moves the playback position by a fixed step.
 */
public final class SeekAction extends Lambda implements ActionHandlerFunction {

    public final int id;
    public final MutableState playing;
    public final MediaPlayer player;
    public final MutableState flag;
    public final MutableIntState positionMs;
    public final MutableIntState durationMs;

    public SeekAction(MutableState playing, MediaPlayer player, MutableState flag,
                      MutableIntState positionMs, MutableIntState durationMs, int id) {
        super(0);
        this.id = id;
        this.playing = playing;
        this.player = player;
        this.flag = flag;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Id 0 seeks back 15000 ms (15 seconds). Any other id seeks forward by the same
            // amount.
            case 0:
                MeetingAudioPlayerKt.seekBy(this.playing, this.player, this.flag, this.positionMs, this.durationMs, -15000);
                return Unit.INSTANCE;
            default:
                MeetingAudioPlayerKt.seekBy(this.playing, this.player, this.flag, this.positionMs, this.durationMs, 15000);
                return Unit.INSTANCE;
        }
    }
}
