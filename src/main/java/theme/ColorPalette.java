package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's text colours (packed Compose Colors), darkest first, on the light surfaces the screens
 * use: the slate greys that the screens and the minutes page already write as literals.
 */
public final class ColorPalette {
    /** Titles and main text. */
    public static final long textPrimary = ColorKt.Color(0xFF1E293BL);
    /** Labels and second lines. */
    public static final long textSecondary = ColorKt.Color(0xFF475569L);
    /** Minor text: headers of small sections, amounts spent. */
    public static final long textTertiary = ColorKt.Color(0xFF64748BL);
    /** Hints, times and placeholders. */
    public static final long textHint = ColorKt.Color(0xFF94A3B8L);

    /** The start and end of the avatar circle's gradient (the settings page's profile row). */
    public static final long gradientStart = ColorKt.Color(0xFF6366F1L);
    public static final long gradientEnd = ColorKt.Color(0xFF06B6D4L);

    private ColorPalette() {}
}
