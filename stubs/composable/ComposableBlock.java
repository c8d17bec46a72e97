// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime) under an invented
// name: new ComposableBlock(block, key, tracked) is T.a_2's, i.e. ComposableLambdaKt.composableLambdaInstance(key, tracked, block).
package composable;

public final class ComposableBlock extends T.a_2 {
    public ComposableBlock(Object block, int key, boolean tracked) {
        super(block, key, tracked);
    }

    /** A real composable lambda (modifierMaterializerOf's) under this name. */
    public ComposableBlock(T.a_2 lambda) {
        super(lambda.real, 3);
    }
}
