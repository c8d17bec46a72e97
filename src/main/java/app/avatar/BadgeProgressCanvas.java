package app.avatar;

import L.Y0_2;

/**
 * The constructor decides the mode. The F-based constructor gives mode 0, which draws the badge.
 * The other gives mode 1, which forwards a long to s.d_2.l. (Mode 0 moved out to BadgeProgressCanvasCases, which
 * waits on README's left-out list.)
 */
public final class BadgeProgressCanvas extends R3.k_2 implements Q3.c_2 {
    public final int mode;
    public final float progress;
    public final Object state;
    public final Object pulseState;
    public final Y0_2 alphaState;
    public final Object glowState;

    public BadgeProgressCanvas(R3.t_2 state, float progress, s.h_2 pulseState, s.l_2 alphaState, Q3.c_2 glowState) {
        super(1);
        this.mode = 1;
        this.state = state;
        this.progress = progress;
        this.pulseState = pulseState;
        this.alphaState = alphaState;
        this.glowState = glowState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            default:
                // In mode 1, obj must be a Number. Its long value goes to s.d_2.l together with
                // the captured state.
                long longValue = ((Number) obj).longValue();
                Object holder = this.state;
                Object target = ((R3.t_2) holder).b;
                R3.j.c(target);
                s.d_2.l((s.j) target, longValue, this.progress, (s.h_2) this.pulseState, (s.l_2) this.alphaState, (Q3.c_2) this.glowState);
                return D3.m_2.a;
        }
    }
}
