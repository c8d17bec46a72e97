// Stand-in for minified androidx.compose.ui.semantics.ScrollAxisRange (Compose ui): the real range, `real`; a is its
// value function.
package y0;

import androidx.compose.ui.semantics.ScrollAxisRange;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    public final ScrollAxisRange real;
    public final Function0 a;

    public g_2(ScrollAxisRange real) {
        this.real = real;
        this.a = real.getValue();
    }
}
