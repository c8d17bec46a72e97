// Stand-in for minified androidx.compose.ui.text.input.ImeOptions (Compose ui-text): the real options, `real`.
package G0;

import androidx.compose.ui.text.input.ImeOptions;

public final class n_2 {
    public final ImeOptions real;

    public n_2(ImeOptions real) {
        this.real = real;
    }
}
