// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime) under an invented
// name: new FocusModifier(block, key, tracked) is T.a_2's, i.e. ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
// new FocusModifier(lambda) is a real three-argument ComposableLambda already seen as T.a_2 (T.a_2.of).
package app.runtime.lambda;

public final class FocusModifier extends T.a_2 {
    public FocusModifier(Object block, int key, boolean tracked) {
        super(block, key, tracked);
    }

    public FocusModifier(T.a_2 lambda) {
        super(lambda.real, 3);
    }
}
