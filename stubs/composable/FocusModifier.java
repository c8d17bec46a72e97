// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime) under an invented
// name: new FocusModifier(block, key, tracked) is T.a_2's, i.e. ComposableLambdaKt.composableLambdaInstance(key, tracked, block).
package composable;

public final class FocusModifier extends T.a_2 {
    public FocusModifier(Object block, int key, boolean tracked) {
        super(block, key, tracked);
    }
}
