// Stand-in for an invented facade name of Compose runtime's rememberComposableLambda (ComposableLambdaKt):
// create hands on to the minified stand-in T.f_2.b.
package app.lambda;

import androidx.compose.runtime.Composer;

public final class ContentLambdas {
    private ContentLambdas() {}

    /** rememberComposableLambda(key, tracked = true, block) */
    public static T.a_2 create(Composer composer, int key, Object block) {
        return T.f_2.b(composer, key, block);
    }
}
