// Stand-in for an invented facade name of Compose foundation's LazySaveableStateHolderProvider (Kotlin-internal,
// reached through @file:Suppress): wrap runs the content under the real saveable state holder, on the given
// composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder

object ContentWrapper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun wrap(content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazySaveableStateHolderProvider { holder: SaveableStateHolder ->
                erased<Function3<Any?, Any?, Any?, Any?>>(content).invoke(holder, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    // A cast without Kotlin's function-arity check, which takes a ComposableLambda (Function2 to Function21) for a
    // Function2.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
