package n3;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colours (packed Compose Colors) for text and states on the light surfaces, the same in
 * every assistant's theme: the slate greys the screens and the minutes page already use, plus red
 * and amber for recording and waiting states.
 */
public final class d_2 {
    /** Titles and headings. */
    public static final long a = theme.ColorPalette.textPrimary;
    /** Strong text and icons: bold status lines, names. */
    public static final long b = ColorKt.Color(0xFF0F172AL);
    /** Body text. */
    public static final long c = ColorKt.Color(0xFF334155L);
    /** Labels of text buttons and second lines. */
    public static final long d = theme.ColorPalette.textSecondary;
    /** Hints, footnotes and subtitles. */
    public static final long e = theme.ColorPalette.textHint;
    /** Recording and failure (red). */
    public static final long f = ColorKt.Color(0xFFDC2626L);
    /** Waiting (amber). */
    public static final long g = ColorKt.Color(0xFFD97706L);

    private d_2() {}
}
