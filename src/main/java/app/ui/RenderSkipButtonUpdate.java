package app.ui;

import app.meeting.audio.MeetingAudioPlayerKt;

/**
 * The restart of MeetingAudioPlayerKt.renderSkipButton (kind 2): it draws the skip control again
 * with the same direction, action and flags.
 */
public final class RenderSkipButtonUpdate extends R3.k_2 implements Q3.e_2 {

    public final boolean forward;
    public final Q3.a_2 action;
    public final int flags;
    public final int kind;

    public RenderSkipButtonUpdate(boolean forward, Q3.a_2 action, int flags, int kind) {
        super(2);
        this.forward = forward;
        this.action = action;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        MeetingAudioPlayerKt.renderSkipButton(this.forward, this.action, (L.m_2) obj, L.s_2.V(this.flags | 1));
        return D3.m_2.a;
    }
}
