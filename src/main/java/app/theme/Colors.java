package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's own theme colours that the field notices read (packed Compose Colors): plain colours
 * that keep text readable on the light surfaces and tell an error apart.
 */
public final class Colors {
    /** Error and notice text: the red the dialogs' confirm label uses. */
    public static final long error = ColorKt.Color(0xFFDC2626L);

    private Colors() {}
}
