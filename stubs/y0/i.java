// Stand-in for minified androidx.compose.ui.semantics.SemanticsConfiguration (Compose ui): the real configuration,
// `real`; c and d are its clearing and merging flags as minified callers set them (fields; s0.h0_2's W hands them on
// to the real configuration before applying semantics to it).
package y0;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class i {
    public final SemanticsConfiguration real = new SemanticsConfiguration();
    public boolean c;
    public boolean d;
}
