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

    public ThemeColors(long accent, long sourceLabel, long targetLabel) {
        this.accent = accent;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
    }
}
