// Stand-in for an invented name of androidx.compose.ui.text.AnnotatedString (Compose ui-text): holds the
// real string; text is its text and subSequence(start, end) the real subSequence.
package text;

import androidx.compose.ui.text.AnnotatedString;

public final class AnnotatedText {
    public final AnnotatedString real;
    public final String text;

    public AnnotatedText(AnnotatedString real) {
        this.real = real;
        this.text = real.getText();
    }

    public AnnotatedText subSequence(int start, int end) {
        return new AnnotatedText(real.subSequence(start, end));
    }
}
