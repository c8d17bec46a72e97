// Stand-in for an invented facade name of androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime):
// create is rememberComposableLambda(key, tracked = true, block), handed on to the minified stand-in T.f_2.
package composable;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static T.a_2 create(Composer composer, int key, Object block) {
        return T.f_2.b(composer, key, block);
    }
}
