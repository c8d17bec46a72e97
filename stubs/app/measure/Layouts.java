// Stand-in for an invented facade name of androidx.compose.ui.layout.LayoutKt (Compose ui): materializer
// is modifierMaterializerOf(modifier), the real composable lambda that materializes a modifier onto the node.
package app.measure;

import androidx.compose.ui.layout.LayoutKt;

public final class Layouts {
    private Layouts() {}

    public static app.lambda.ContentLambda materializer(androidx.compose.ui.Modifier modifier) {
        return new app.lambda.ContentLambda(LayoutKt.modifierMaterializerOf(X.o_2.real(modifier)), 3);
    }
}
