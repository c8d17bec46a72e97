// Stand-in for an invented facade name of androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime):
// composableLambda(composer, key, block) is rememberComposableLambda, as T.f_2.b.
package app.runtime.lambda;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static T.a_2 composableLambda(Composer composer, int key, Object block) { return T.f_2.b(composer, key, block); }
}
