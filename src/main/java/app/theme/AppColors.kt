package app.theme

/**
 * The colours a screen reads from the current assistant theme (packed Compose Colors): its primary, its
 * background, the soft tint behind icons, and the grey of inactive status text.
 */
class AppColors(
    @JvmField val primary: Long,
    @JvmField val background: Long,
    @JvmField val iconBackground: Long,
    @JvmField val inactive: Long,
) {
    companion object {
        /** The fixed text colours the notes page's texts take (n3.d_2): titles, subtitles and errors. */
        @JvmField val primaryColor: Long = n3.d_2.a
        @JvmField val secondaryColor: Long = n3.d_2.e
        @JvmField val errorColor: Long = n3.d_2.f

        /** The conversation card's title and secondary texts (app.ui.ChatContentLambda 3): the history row's (app.ui3.SessionRows), a guess. */
        @JvmField val titleText: Long = theme.ColorPalette.textPrimary
        @JvmField val secondaryText: Long = theme.ColorPalette.textSecondary

        /** The notes page's live lines (FunctionAdapter kind 3): a line still being heard in the hint grey, a final one in the text colour (plain choices). */
        @JvmField val partial: Long = theme.ColorPalette.textHint
        @JvmField val final: Long = theme.ColorPalette.textPrimary
    }
}
