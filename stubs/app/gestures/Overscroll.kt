// Stand-in for an invented facade name of androidx.compose.foundation.OverscrollEffect (Compose foundation): the
// real effect, `real`; remember is rememberOverscrollEffect() on the given composer, effectModifier its modifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.modifier.UiModifier

class Overscroll(@JvmField val real: OverscrollEffect) {
    fun effectModifier(): UiModifier = X.o_2.of(real.effectModifier)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun remember(composer: Composer): Overscroll {
            var effect: OverscrollEffect? = null
            val body: @Composable () -> Unit = { effect = rememberOverscrollEffect() }
            (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
            return Overscroll(effect!!)
        }
    }
}
