// Stand-in for an invented name of androidx.compose.ui.text.AnnotatedString.Range (Compose ui-text): the
// real range's item, start and end.
package text;

import androidx.compose.ui.text.AnnotatedString;

public final class TextRange {
    public final AnnotatedString.Range real;
    public final Object value;
    public final int start;
    public final int end;

    public TextRange(AnnotatedString.Range real) {
        this.real = real;
        this.value = real.getItem();
        this.start = real.getStart();
        this.end = real.getEnd();
    }
}
