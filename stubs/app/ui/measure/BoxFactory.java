// Stand-in for an invented facade name of androidx.compose.ui.layout.LayoutKt (Compose ui): create is
// modifierMaterializerOf(modifier), the real composable lambda that materializes a modifier onto the node
// (materializerOf: the same, as a composable.ComposableBlock).
package app.ui.measure;

import app.runtime.lambda.FocusModifier;

public final class BoxFactory {
    private BoxFactory() {}

    public static FocusModifier create(app.ui.modifier.Modifier modifier) {
        return new FocusModifier(q0.T_2.h(X.o_2.of(X.o_2.real(modifier))));
    }

    public static composable.ComposableBlock materializerOf(app.ui.modifier.Modifier modifier) {
        return new composable.ComposableBlock(q0.T_2.h(X.o_2.of(X.o_2.real(modifier))));
    }
}
