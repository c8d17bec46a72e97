// Stand-in for minified androidx.core.graphics.PathParser.PathDataNode (AndroidX core): b is nodesToPath, handed on.
package e1;

import android.graphics.Path;
import androidx.core.graphics.PathParser;

public final class f_2 {
    private f_2() {}

    public static void b(PathParser.PathDataNode[] nodes, Path path) {
        PathParser.PathDataNode.nodesToPath(nodes, path);
    }
}
