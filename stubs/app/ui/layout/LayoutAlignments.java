// Stand-in for an invented facade name of androidx.compose.foundation.layout.Arrangement (Compose foundation): top, start.
package app.ui.layout;

public final class LayoutAlignments {
    private LayoutAlignments() {}

    public static final Arrangement top = new Arrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
