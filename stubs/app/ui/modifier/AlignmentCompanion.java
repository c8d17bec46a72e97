// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Companion (Compose ui): Start.
package app.ui.modifier;

public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    public static final Alignment Start = new Alignment(androidx.compose.ui.Alignment.Companion.getStart());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
}
