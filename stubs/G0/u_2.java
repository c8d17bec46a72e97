// Stand-in for minified androidx.compose.ui.text.input.TextFieldValue (Compose ui-text): the real value, `real`.
package G0;

import androidx.compose.ui.text.input.TextFieldValue;

public final class u_2 {
    public final TextFieldValue real;

    public u_2(TextFieldValue real) {
        this.real = real;
    }
}
