// Stand-in for an invented facade name of the app's theme colours: Primary and Secondary are theme.AppColors'
// primary and secondary.
package app.ui.theme;

public final class ThemeColors {
    private ThemeColors() {}

    public static final long Primary = theme.AppColors.primary;
    public static final long Secondary = theme.AppColors.secondary;
}
