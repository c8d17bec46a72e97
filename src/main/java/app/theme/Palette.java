package app.theme;

import theme.ColorPalette;

/** The text colours of the settings and device screens (packed Compose Colors), from theme.ColorPalette. */
public final class Palette {
    public static final long TEXT_TITLE = ColorPalette.textPrimary;
    public static final long TEXT_BODY = ColorPalette.textPrimary;
    public static final long TEXT_SECONDARY = ColorPalette.textSecondary;
    public static final long TEXT_HINT = ColorPalette.textHint;

    private Palette() {}
}
