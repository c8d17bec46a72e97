// Stand-in for an invented facade name of androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime):
// create is composableLambda(composer, key, tracked = true, block), the real ComposableLambda.
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
