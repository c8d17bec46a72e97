// Stand-in for minified androidx.compose.ui.graphics.ColorFilter (Compose ui-graphics): holds the
// real filter.
package app.graphics;

import androidx.compose.ui.graphics.ColorFilter;

public class k_2 {
    public final ColorFilter real;

    public k_2(ColorFilter real) {
        this.real = real;
    }
}
