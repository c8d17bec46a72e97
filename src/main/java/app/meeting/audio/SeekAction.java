/*
 * A no-argument action that moves playback through MeetingAudioPlayerKt.seekBy, passing along the
 * captured playing flag, player, second flag, position state and duration state. The id sets the
 * direction: id 0 passes -15000, and any other id passes 15000.
 */
package app.meeting.audio;

import L.a0_2;
import androidx.compose.runtime.MutableIntState;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import functions.ActionHandlerFunction;

public final class SeekAction extends Lambda implements ActionHandlerFunction {

    public final int id;
    public final a0_2 playing;
    public final MediaPlayer player;
    /**
     * Passed to seekBy unchanged; this class never reads or writes it.
     */
    public final a0_2 flag;
    public final MutableIntState positionMs;
    public final MutableIntState durationMs;

    public SeekAction(a0_2 playing, MediaPlayer player, a0_2 flag,
                      MutableIntState positionMs, MutableIntState durationMs, int id) {
        // Arity 0 matches the parameterless invoke.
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
            case 0:
                MeetingAudioPlayerKt.seekBy(this.playing, this.player, this.flag, this.positionMs, this.durationMs, -15000);
                return Unit.INSTANCE;
            default:
                MeetingAudioPlayerKt.seekBy(this.playing, this.player, this.flag, this.positionMs, this.durationMs, 15000);
                return Unit.INSTANCE;
        }
    }
}
