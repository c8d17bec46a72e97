package app.theme;

import androidx.compose.runtime.Composer;

/** The app theme's colours at a point of the composition: those of the nearest theme.AssistantTheme. */
public final class Theme {
    private Theme() {}

    public static AppColors colors(Composer composer) {
        n3.a_2 scheme = n3.c_2.b(composer);
        return new AppColors(scheme.a, scheme.h, scheme.f, theme.ColorPalette.textHint);
    }
}
