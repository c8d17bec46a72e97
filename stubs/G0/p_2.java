// Stand-in for minified androidx.compose.ui.text.input.OffsetMapping (Compose ui-text): the real mapping, `real`;
// b is originalToTransformed.
package G0;

import androidx.compose.ui.text.input.OffsetMapping;

public final class p_2 {
    public final OffsetMapping real;

    public p_2(OffsetMapping real) {
        this.real = real;
    }

    public int b(int offset) {
        return real.originalToTransformed(offset);
    }
}
