// Stand-in for minified androidx.compose.ui.text.AnnotatedString.Builder.MutableRange (Compose ui-text): item, start,
// end (Integer.MIN_VALUE while open; mask bit 4 leaves it so) and tag (mask bit 8: "").
package A0;

public final class c_2 {
    public final Object a;
    public final int b;
    public int c;
    public final String d;

    public c_2(Object item, int start, int end, int mask) {
        this.a = item;
        this.b = start;
        this.c = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.d = "";
    }
}
