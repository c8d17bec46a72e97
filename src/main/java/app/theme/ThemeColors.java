package app.theme;

/** The colours a screen draws with that change with the assistant: the accent and the two transcript labels. */
public final class ThemeColors {
    public final long accent;
    public final long sourceLabel;
    public final long targetLabel;

    /** The fixed colours the minutes player reads: captions and times, its labels and icons, the error caption and the delete icon. */
    public static final long muted = theme.ColorPalette.textHint;
    public static final long content = theme.ColorPalette.textPrimary;
    public static final long error = Colors.error;
    public static final long danger = Colors.error;

    /**
     * The badge's shapes (BadgeProgressCanvas mode 0): its body, the inner shape and the bar over the progress.
     * Placeholders: the first commit gives no values; three blues that tell the shapes apart.
     */
    public static final long shapePrimary = androidx.compose.ui.graphics.ColorKt.Color(0xFF3B82F6L);
    public static final long shapeSecondary = androidx.compose.ui.graphics.ColorKt.Color(0xFFBFDBFEL);
    public static final long shapeHighlight = androidx.compose.ui.graphics.ColorKt.Color(0xFF1E3A8AL);

    public ThemeColors(long accent, long sourceLabel, long targetLabel) {
        this.accent = accent;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
    }
}
