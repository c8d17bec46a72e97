package app.theme;

/** The fixed colours (packed Compose colours): the card surface, the stop button and the transcript lines. */
public final class ThemeDefaults {
    private ThemeDefaults() {}

    public static final long surface = app.graphics.E_2.c(4280163870L);
    public static final long stopButton = app.graphics.E_2.c(4293673082L);
    public static final long sourceLine = app.graphics.E_2.c(4291548641L);
    public static final long targetLine = app.graphics.E_2.c(4294967295L);
}
