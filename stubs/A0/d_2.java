// Stand-in for minified androidx.compose.ui.text.AnnotatedString.Builder (Compose ui-text), as the minutes' bold markup
// fills it: b the text, f the span styles' ranges, c the open styles' stack, c(index) pop(index) and d()
// toAnnotatedString(), which hands the text and ranges on to the real Builder.
package A0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;

public final class d_2 {
    public final StringBuilder b = new StringBuilder(16);
    public final ArrayList<c_2> c = new ArrayList<>();
    public final ArrayList<c_2> f = new ArrayList<>();

    /** pop(index): closes the styles opened since index at the text's current length */
    public void c(int index) {
        if (index >= c.size()) throw new IllegalStateException(index + " should be less than " + c.size());
        while (c.size() - 1 >= index) {
            c.remove(c.size() - 1).c = b.length();
        }
    }

    /** toAnnotatedString() */
    public g_2 d() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(b.length());
        builder.append(b.toString());
        for (c_2 range : f) {
            int end = range.c == Integer.MIN_VALUE ? b.length() : range.c;
            builder.addStyle(((v_2) range.a).real, range.b, end);
        }
        return new g_2(builder.toAnnotatedString());
    }
}
