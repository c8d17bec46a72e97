// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontWeight (Compose ui-text) as the notes'
// record and finish buttons take it: an instance holds the minified weight F0.k_2, `real`; Default is
// FontWeight.SemiBold, the weight of the page's other button labels (app.notes.ActionButtonContent).
package app.ui.text;

public final class TextStyleDefaults {
    public final F0.k_2 real;

    private TextStyleDefaults(F0.k_2 real) {
        this.real = real;
    }

    /** FontWeight.SemiBold */
    public static final TextStyleDefaults Default = new TextStyleDefaults(F0.k_2.f);
}
