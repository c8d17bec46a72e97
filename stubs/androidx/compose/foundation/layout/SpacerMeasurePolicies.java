// Stand-in helper in foundation-layout's own package: hands out its SpacerMeasurePolicy (a private Kotlin object
// there, package-private in bytecode) for app.layout.EmptyMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class SpacerMeasurePolicies {
    private SpacerMeasurePolicies() {}

    public static final MeasurePolicy SPACER = SpacerMeasurePolicy.INSTANCE;
}
