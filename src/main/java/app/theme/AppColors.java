package app.theme;

/**
 * The colours a screen reads from the current assistant theme (packed Compose Colors): its primary, its
 * background, the soft tint behind icons, and the grey of inactive status text.
 */
public final class AppColors {
    /** The fixed text colours the notes page's texts take (n3.d_2): titles, subtitles and errors. */
    public static final long primaryColor = n3.d_2.a;
    public static final long secondaryColor = n3.d_2.e;
    public static final long errorColor = n3.d_2.f;
    /** The conversation card's title and secondary texts (app.ui.ChatContentLambda 3): the history row's (app.ui3.SessionRows), a guess. */
    public static final long titleText = theme.ColorPalette.textPrimary;
    public static final long secondaryText = theme.ColorPalette.textSecondary;

    public final long primary;
    public final long background;
    public final long iconBackground;
    public final long inactive;

    public AppColors(long primary, long background, long iconBackground, long inactive) {
        this.primary = primary;
        this.background = background;
        this.iconBackground = iconBackground;
        this.inactive = inactive;
    }
}
