// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontWeight.Companion's weights (Compose
// ui-text): bold and normal as the facade app.font.FontWeight that app.flow.TextComponent takes.
package font;

public final class TextWeight {
    private TextWeight() {}

    public static final app.font.FontWeight bold = app.font.FontWeight.BOLD;
    public static final app.font.FontWeight normal = app.font.FontWeight.Regular;
}
