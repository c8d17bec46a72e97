package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours (packed Compose Colors) that are not text-hierarchy greys (those are in
 * {@link ColorPalette}): labels tinted with the theme colours and icons.
 */
public final class AppColors {
    /** The theme's primary: labels and controls in the app's hue; white text reads on it. */
    public static final long primary = ColorKt.Color(0xFF2563EBL);
    /** Labels of the less important choice beside a primary or accent one. */
    public static final long secondary = ColorKt.Color(0xFF64748BL);
    /** Bold confirm labels of destructive choices: the red the confirm buttons already use. */
    public static final long accent = ColorKt.Color(0xFFDC2626L);
    /** Icons beside row titles. */
    public static final long IconTint = ColorKt.Color(0xFF64748BL);

    private AppColors() {}
}
