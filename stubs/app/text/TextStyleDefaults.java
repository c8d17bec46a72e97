// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontWeight.Companion's weights
// as the notes page's titles take them (Compose ui-text): TITLE is FontWeight.SemiBold (app.font.FontWeight).
package app.text;

public final class TextStyleDefaults {
    private TextStyleDefaults() {}

    /** FontWeight.SemiBold */
    public static final app.font.FontWeight TITLE = app.font.FontWeight.SEMI_BOLD;
}
