// Stand-in for a minified app class of merged lambdas (R8) as its one caller uses it: the restart lambda of
// RecordingComposablesKt.RecordingStatusCard, which recomposes the card with the same arguments (written from that caller).
package J;

import app.meeting.audio.RecordingComposablesKt;
import app.minutes.RecordingPhase;

public final class M0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final RecordingPhase state;
    private final long durationMs;
    private final Q3.a_2 onPauseResume;
    private final Q3.a_2 onStop;
    private final int changed;

    public M0_2(RecordingPhase state, long durationMs, Q3.a_2 onPauseResume, Q3.a_2 onStop, int changed) {
        super(2);
        this.state = state;
        this.durationMs = durationMs;
        this.onPauseResume = onPauseResume;
        this.onStop = onStop;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RecordingComposablesKt.RecordingStatusCard(state, durationMs, onPauseResume, onStop, (L.m_2) composer, L.s_2.V(changed | 1));
        return D3.m_2.a;
    }
}
