package app.theme

import androidx.compose.ui.graphics.Color

/** The accent of a screen's main button and the colour of the text on it. */
class AppPalette(val accent: Color, val onAccent: Color)

/** Titles and main text (theme.ColorPalette.textPrimary). */
val TextPrimary = Color(theme.ColorPalette.textPrimary)

/** Secondary text: labels and notes (theme.ColorPalette.textSecondary). */
val TextSecondary = Color(theme.ColorPalette.textSecondary)

/** Hints and empty-list text (theme.ColorPalette.textHint). */
val TextHint = Color(theme.ColorPalette.textHint)
