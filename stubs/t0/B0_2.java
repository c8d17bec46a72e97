// Stand-in for minified androidx.compose.ui.platform.ScrollObservationScope (Compose ui): the real scope, `real`; b is
// its semantics node id, d and e its old x and y values, f and g its horizontal and vertical scroll ranges (y0.g_2),
// read from the real scope when wrapped. The scope is final and minified code writes d and e as fields, so those
// writes stay in this wrapper.
package t0;

import androidx.compose.ui.platform.ScrollObservationScope;

public final class B0_2 {
    public final ScrollObservationScope real;
    public final int b;
    public Float d;
    public Float e;
    public final y0.g_2 f;
    public final y0.g_2 g;

    public B0_2(ScrollObservationScope real) {
        this.real = real;
        this.b = real.getSemanticsNodeId();
        this.d = real.getOldXValue();
        this.e = real.getOldYValue();
        this.f = real.getHorizontalScrollAxisRange() != null ? new y0.g_2(real.getHorizontalScrollAxisRange()) : null;
        this.g = real.getVerticalScrollAxisRange() != null ? new y0.g_2(real.getVerticalScrollAxisRange()) : null;
    }
}
