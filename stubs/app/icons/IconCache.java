// Stand-in for the invented facade app.icons.IconCache: the material icons' lazily built vector
// cache (Icons.Outlined.Delete's backing field), filled by its first caller.
// (Icons.Outlined.Check's too: the voice list's check, app.ui.conversation.ContentLambda.)
package app.icons;

public final class IconCache {
    private IconCache() {}

    /** Icons.Outlined.Delete once built */
    public static app.vector.ImageVector deleteIcon;

    /** Icons.Outlined.Check once built */
    public static app.vector.ImageVector checkIcon;
}
