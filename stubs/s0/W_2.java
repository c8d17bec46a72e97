// Stand-in for minified androidx.compose.ui.node.NodeCoordinator (Compose ui): C is its companion (app.graphics.G);
// an instance wraps the real coordinator, `real`. J0 draws its draw modifiers on a canvas (the private
// drawContainedDrawModifiers, reached through its public synthetic access$ bridge, which javac hides from source, so
// it is looked up by name).
package s0;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.NodeCoordinator;

public final class W_2 {
    public final NodeCoordinator real;

    public W_2(NodeCoordinator real) {
        this.real = real;
    }

    /** the companion */
    public static final app.graphics.G C = new app.graphics.G();

    public void J0(d0.p_2 canvas) {
        try {
            NodeCoordinator.class.getMethod("access$drawContainedDrawModifiers", NodeCoordinator.class, Canvas.class, GraphicsLayer.class)
                    .invoke(null, real, canvas.real, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
