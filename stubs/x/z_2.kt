// Stand-in for minified androidx.compose.foundation.lazy.LazyListStateKt (Compose foundation): a is
// rememberLazyListState() with its defaults, on the given composer.
package x

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object z_2 {
    /** rememberLazyListState(), seen as the minified state */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): w_2 {
        var state: w_2? = null
        val body: @Composable () -> Unit = {
            val real = rememberLazyListState()
            state = androidx.compose.runtime.remember(real) { w_2(real) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return state!!
    }
}
