// Stand-in for an invented facade name of androidx.compose.ui.graphics.PathFillType (Compose ui-graphics):
// DEFAULT is the vector paths' default fill type, NonZero (0), as h0.G.a.
package app.vector;

public final class PathFillType {
    private PathFillType() {}

    /** DefaultFillType (NonZero) */
    public static final int DEFAULT = h0.G.a;
}
