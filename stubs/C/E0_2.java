// Stand-in for minified androidx.compose.foundation.text.TextFieldCursorKt (Compose foundation): b is its
// DefaultCursorThickness, in dp.
package C;

import androidx.compose.foundation.text.TextFieldCursorKt;

public final class E0_2 {
    private E0_2() {}

    public static final float b = TextFieldCursorKt.getDefaultCursorThickness();
}
