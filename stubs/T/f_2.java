// Stand-in for minified androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime).
package T;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {}

    /** rememberComposableLambda(key, tracked = true, block): kept in the slot table and updated with the newest block. */
    public static a_2 b(Composer composer, int key, Object block) {
        Object remembered = composer.rememberedValue();
        a_2 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new a_2(block, key, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) remembered;
            lambda.update(block);
        }
        return lambda;
    }
}
