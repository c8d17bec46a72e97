// Stand-in for a minified lambda class (R8-merged) as AnimatedContent's item uses it: kind 1 is the item's content in
// its AnimatedVisibility (animation 1.7.6's AnimatedContent): while shown, the item stays in the visible list and its
// target size in the root scope's size map (Kotlin-internal members, public in bytecode); the content is drawn in an
// AnimatedContentScope over the visibility scope (a private class, made in its package by a_2), for its state.
package C;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class D0_2 extends kotlin.jvm.internal.Lambda implements Q3.f_2 {
    private final r.k_2 scope;
    private final Object state;
    private final V.r_2 visible;
    private final T.a_2 content;

    public D0_2(r.k_2 scope, Object state, V.r_2 visible, T.a_2 content, int kind) {
        super(3);
        this.scope = scope;
        this.state = state;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composerArg, Object changed) {
        AnimatedVisibilityScope itemScope = (AnimatedVisibilityScope) visibilityScope;
        Composer composer = (Composer) composerArg;
        AnimatedContentTransitionScopeImpl root = (AnimatedContentTransitionScopeImpl) scope.real;
        EffectsKt.DisposableEffect(itemScope, (kotlin.jvm.functions.Function1) effectScope -> (DisposableEffectResult) () -> {
            visible.remove(state);
            root.getTargetSizeMap$animation_release().remove(state);
        }, composer, 0);
        root.getTargetSizeMap$animation_release().set(state, ((AnimatedVisibilityScopeImpl) itemScope).getTargetSize$animation_release());
        composer.startReplaceableGroup(-492369756);
        Object contentScope = composer.rememberedValue();
        if (contentScope == Composer.Companion.getEmpty()) {
            contentScope = androidx.compose.animation.a_2.contentScope(itemScope);
            composer.updateRememberedValue(contentScope);
        }
        composer.endReplaceableGroup();
        content.invoke(contentScope, state, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
