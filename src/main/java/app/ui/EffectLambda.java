package app.ui;

import android.media.MediaPlayer;

import app.meeting.audio.MeetingAudioPlayerKt;

/**
 * A one-argument callback whose behavior depends on kind. Kind 5 seeks the minutes player from its
 * slider; the other kinds are in EffectLambdaCases.java, which waits on README's left-out list, and do
 * nothing here. The five captured objects mean different
 * things in each case, and some cases return a handle that is built from what they set up.
 */
public final class EffectLambda extends R3.k_2 implements Q3.c_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    public final Object fifth;

    public EffectLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = D3.m_2.a;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
            case 5: {
                float fraction = ((Number) obj).floatValue();
                MediaPlayer mediaPlayer = (MediaPlayer) second;
                // Nothing happens unless the captured flag is true.
                if ((Boolean) ((L.a0_2) first).getValue()) {
                    Object playing;
                    try {
                        // If isPlaying() throws, the value read from third decides whether
                        // playback counts as running.
                        playing = mediaPlayer.isPlaying();
                    } catch (Throwable error) {
                        playing = b2.z_2.r(error);
                    }
                    Boolean fallback = MeetingAudioPlayerKt.booleanOf((L.a0_2) third);
                    boolean wasPlaying = (Boolean) (playing instanceof kotlin.Result.Failure ? fallback : playing);
                    // The fraction scales the value from fourth, and the cast truncates. For
                    // example, 0.25 of 200000 seeks to 50000.
                    int position = (int) (fraction * ((L.f0_2) fourth).g());
                    try {
                        // A failed seek is swallowed, and the position state is still updated.
                        mediaPlayer.seekTo(position);
                    } catch (Throwable error) {
                        b2.z_2.r(error);
                    }
                    MeetingAudioPlayerKt.updateProgress(position, (L.f0_2) fifth);
                    if (!wasPlaying) {
                        try {
                            mediaPlayer.pause();
                        } catch (Throwable error) {
                            b2.z_2.r(error);
                        }
                    }
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
