package app.theme;

/** The colours a screen draws with that change with the assistant: the accent and the two transcript labels. */
public final class ThemeColors {
    public final long accent;
    public final long sourceLabel;
    public final long targetLabel;

    public ThemeColors(long accent, long sourceLabel, long targetLabel) {
        this.accent = accent;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
    }
}
