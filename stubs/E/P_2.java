// Stand-in for minified androidx.compose.foundation.text.selection.TextFieldSelectionManager (Compose foundation):
// the real manager, `real`; k() is its value (Kotlin-internal, public in bytecode).
package E;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;

public final class P_2 {
    public final TextFieldSelectionManager real;

    public P_2(TextFieldSelectionManager real) {
        this.real = real;
    }

    /** getValue() */
    public TextFieldValue k() {
        return real.getValue$foundation_release();
    }
}
