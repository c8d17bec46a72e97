// Stand-in for minified androidx.compose.ui.graphics.vector.PathParser (Compose ui-graphics), which R8 built
// with an int (new e_2(9)): m(pathData) is parsePathString, c the parsed PathNodes.
package k2;

import androidx.compose.ui.graphics.vector.PathParser;

import java.util.ArrayList;

public final class e_2 {
    public final ArrayList c = new ArrayList();

    public e_2(int kind) {
    }

    /** parsePathString(pathData): its nodes are added to c */
    public void m(String pathData) {
        c.addAll(new PathParser().parsePathString(pathData).toNodes());
    }
}
