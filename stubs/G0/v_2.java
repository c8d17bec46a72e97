// Stand-in for minified androidx.compose.ui.text.input.TextInputService (Compose ui-text): the real service, `real`.
package G0;

import androidx.compose.ui.text.input.TextInputService;

public final class v_2 {
    public final TextInputService real;

    public v_2(TextInputService real) {
        this.real = real;
    }
}
