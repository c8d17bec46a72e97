// Stand-in for minified androidx.compose.ui.graphics.Canvas (Compose ui-graphics): the real canvas, `real`; o is save, l restore.
package d0;

import androidx.compose.ui.graphics.Canvas;

public final class p_2 {
    public final Canvas real;

    public p_2(Canvas real) {
        this.real = real;
    }

    public void o() {
        real.save();
    }

    public void l() {
        real.restore();
    }
}
