// Stand-in for minified androidx.compose.ui.text.ParagraphInfo (Compose ui-text, Kotlin-internal there): the
// real paragraph info, real; b to g are its startIndex, endIndex, startLineIndex, endLineIndex, top and bottom.
package A0;

import androidx.compose.ui.text.ParagraphInfo;

public final class n_2 {
    public final ParagraphInfo real;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final float f;
    public final float g;

    public n_2(ParagraphInfo real) {
        this.real = real;
        this.b = real.getStartIndex();
        this.c = real.getEndIndex();
        this.d = real.getStartLineIndex();
        this.e = real.getEndLineIndex();
        this.f = real.getTop();
        this.g = real.getBottom();
    }
}
