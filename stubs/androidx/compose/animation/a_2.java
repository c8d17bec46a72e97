// Stand-in for minified androidx.compose.animation.AnimatedVisibilityKt (Compose animation): a is the
// Kotlin-internal AnimatedEnterExitImpl (public in bytecode), with no lookahead callback (the first commit's form
// has none); contentScope makes the private AnimatedContentScopeImpl over an item's visibility scope (from its
// package).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {}

    /** AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock, content) */
    public static void a(app.state.g0_2 transition, r.d_2 visible, X.o_2 modifier, app.speech.B_2 enter, app.speech.C_2 exit,
            kotlin.jvm.functions.Function2 shouldDisposeBlock, T.a_2 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedEnterExitImpl(transition.real, visible, X.o_2.real(modifier), enter.real, exit.real,
                shouldDisposeBlock, null, content, composer, changed, 64);
    }

    /** AnimatedContentScopeImpl(animatedVisibilityScope) */
    public static AnimatedContentScope contentScope(AnimatedVisibilityScope scope) {
        return new AnimatedContentScopeImpl(scope);
    }
}
