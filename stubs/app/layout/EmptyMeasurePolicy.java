// Stand-in for an invented facade name of Compose foundation-layout's SpacerMeasurePolicy (private there, handed out
// by the SpacerMeasurePolicies helper in its package): INSTANCE is the real one, the measure policy of a layout with no content.
package app.layout;

import androidx.compose.foundation.layout.SpacerMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;

public final class EmptyMeasurePolicy {
    private EmptyMeasurePolicy() {}

    public static final MeasurePolicy INSTANCE = SpacerMeasurePolicies.SPACER;
}
