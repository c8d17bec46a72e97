// Stand-in for a minified app class of merged lambdas (R8) as its callers use it: kind 4, the label of the
// recording card's pause/resume button (RecordingComposablesKt.RecordingStatusCard) for the recording phase: resume
// while paused, else pause (written from that caller; its texts are strings named after their place); kind 7,
// AnimatedContent's item layout (Compose animation): the content measured as given and placed at the origin with
// its transform's target z-index.
package C;

import app.minutes.RecordingPhase;
import app.util.PageBinder;

public final class Y0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    private final RecordingPhase state;
    private final r.s_2 transform;
    private final int kind;

    public Y0_2(r.s_2 transform, int kind) {
        super(3);
        this.state = null;
        this.transform = transform;
        this.kind = kind;
    }

    public Y0_2(RecordingPhase state, int kind) {
        super(3);
        this.state = state;
        this.transform = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changedArg) {
        if (kind == 7) {
            androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) rowScope;
            app.layout.Placeable placeable = ((app.layout.Measurable) composer).measure(((app.unit.Constraints) changedArg).value);
            return scope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), placement -> {
                placement.place(placeable.real, 0, 0, transform.real.getTargetContentZIndex());
                return kotlin.Unit.INSTANCE;
            });
        }
        L.m_2 c = (L.m_2) composer;
        if ((((Number) changedArg).intValue() & 81) == 16 && ((L.r_2) c).G()) {
            ((L.r_2) c).U();
        } else {
            int label = state == RecordingPhase.PAUSED ? com.pd.earbuds2.R.string.minutes_resume : com.pd.earbuds2.R.string.minutes_pause;
            J.I2.b(PageBinder.stringResource(c, label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 131070);
        }
        return D3.m_2.a;
    }
}
