// Stand-in for an invented facade name of androidx.compose.animation.AnimatedContentKt (Compose animation):
// a is AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)
// run on the given composer; a null argument takes the library's default. The content gets the real
// AnimatedContentScope (seen as r.h_2 through T.a_2) and the target state.
package app.audio

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment

object TransitionSwitcher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetState: Any?, modifier: androidx.compose.ui.Modifier?, transitionSpec: Function1<*, *>?,
          contentAlignment: Alignment?, label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>,
          composer: Composer, changed: Int) {
        val spec = transitionSpec as Function1<AnimatedContentTransitionScope<Any?>, ContentTransform>?
        val body: @Composable () -> Unit = {
            AnimatedContent(
                targetState,
                X.o_2.real(modifier),
                spec ?: { (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f)) togetherWith fadeOut(tween(90)) },
                contentAlignment ?: Alignment.TopStart,
                label ?: "AnimatedContent",
                (contentKey as Function1<Any?, Any?>?) ?: { it },
            ) { state -> (content as Function4<AnimatedContentScope, Any?, Composer, Int, Any?>).invoke(this, state, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
